package app.core;

public interface Attribute {
}
