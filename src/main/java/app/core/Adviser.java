package app.core;

public class Adviser {
}
