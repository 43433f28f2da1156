package app.core;

public class HiddenTextAccessor {
}
