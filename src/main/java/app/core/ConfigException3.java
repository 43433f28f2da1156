package app.core;

public class ConfigException3 {
}
