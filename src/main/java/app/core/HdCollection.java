package app.core;

public class HdCollection {
}
