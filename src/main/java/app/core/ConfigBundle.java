package app.core;

public class ConfigBundle {
    public String label;
    public Settings settings;
    public CounterHolder metadata;
}
