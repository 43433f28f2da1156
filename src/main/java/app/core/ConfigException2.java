package app.core;

/** A response body that does not hold a valid value. */
public class ConfigException2 extends Exception {
    public ConfigException2(String message) {
        super(message);
    }
}
