package app.core;

public class MethodHooks {
}
