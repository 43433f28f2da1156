package app.core;

public class Reporter {
}
