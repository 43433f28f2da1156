package app.core;

public class Scope2 {
}
