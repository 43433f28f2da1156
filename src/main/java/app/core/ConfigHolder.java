/*
 * Keeps the given Properties object in a final field, fixed at construction.
 */
package app.core;

import java.util.Properties;

/** Holds the SDK's properties. */
public class ConfigHolder {
    public final Properties properties;

    public ConfigHolder(Properties properties) {
        this.properties = properties;
    }
}
