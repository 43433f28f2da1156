package app.core;

public class Resolver {
}
