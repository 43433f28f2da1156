package app.core;

public class SetRegistry {
}
