package app.core;

public class ConfigStore {
}
