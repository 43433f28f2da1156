package app.core;

public class Operator {
}
