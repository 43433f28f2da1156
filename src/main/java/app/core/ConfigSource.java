package app.core;

public class ConfigSource {
}
