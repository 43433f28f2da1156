package app.core;

/** A property of the SDK's configuration holds a value it cannot read. */
public class ConfigException3 extends RuntimeException {
    public ConfigException3(String message) {
        super(message);
    }
}
