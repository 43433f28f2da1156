package app.core;

public class TextGravityAccessor {
}
