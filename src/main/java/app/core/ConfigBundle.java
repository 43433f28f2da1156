package app.core;

public class ConfigBundle {
}
