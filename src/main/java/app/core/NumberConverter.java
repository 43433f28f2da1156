package app.core;

public class NumberConverter {
}
