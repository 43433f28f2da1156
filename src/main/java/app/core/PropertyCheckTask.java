/*
 * Task that reads a boolean setting from the config properties and passes it to a CacheInitTask
 * queued for asynchronous execution.
 */
package app.core;

public class PropertyCheckTask extends BaseTask {
    public final ConfigHolder config;

    public PropertyCheckTask(ConfigHolder config) {
        this.config = config;
    }

    @Override
    public void run() {
        String tag = Defaults.tag;
        boolean enabled = false;
        String value = config.properties.getProperty(Keys.values[7]);
        if (value != null) {
            // Boolean.valueOf is true only for "true" in any letter case. A missing property or
            // any other text gives false.
            enabled = Boolean.valueOf(value);
        }

        ThreadDispatcher.enqueueAsync(new CacheInitTask(this, enabled));
    }
}
