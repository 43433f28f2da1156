package app.core;

public class Descriptor {
}
