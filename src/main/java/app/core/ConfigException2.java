package app.core;

public class ConfigException2 {
}
