package app.core;

import org.json.JSONObject;

/** The settings as last read from their source; ready once read. */
public class SettingsCache {
    public final ConfigSource source;
    public JSONObject values;

    public SettingsCache(ConfigSource source) {
        this.source = source;
        refresh();
    }

    public synchronized boolean isReady() {
        return values != null;
    }

    public synchronized void refresh() {
        values = source.load();
    }
}
