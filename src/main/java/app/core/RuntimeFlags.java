package app.core;

public class RuntimeFlags {
}
