package app.core;

/** The settings of an update host and their cache. */
public class HostSettings {
    public final SettingsCache cache;

    public HostSettings(SettingsCache cache) {
        this.cache = cache;
    }
}
