package app.core;

public class Reason {
}
