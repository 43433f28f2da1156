package app.core;

public class ConfigVersion {
}
