package app.core;

public class ReflectionUtils {
}
