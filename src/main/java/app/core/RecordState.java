/*
 * Caches one ConfigVersion loaded lazily from a ConfigSource. The first getState reads and parses
 * the source, publish replaces the cached version and may write it back, and persist serialises
 * the current version to the source. All three are synchronized on the instance, so loading,
 * replacing and saving never interleave.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/** Holds a config version: read from its source on first use, kept in memory, written back on persist. */
public class RecordState {
    public final ConfigSource source;
    public final Environment config;
    /** Whether each published version is written back at once. */
    public final boolean writeThrough;
    public final Dispatcher dispatcher;
    public ConfigVersion state;
    public boolean loaded;

    public RecordState(ConfigSource source, Environment config, boolean writeThrough) {
        this.source = source;
        this.config = config;
        this.writeThrough = writeThrough;
        this.dispatcher = new Dispatcher(config, source);
    }

    public synchronized ConfigVersion getState() {
        if (!loaded) {
            // loaded is set before parsing, so a missing or unparsable source is read only once;
            // state then stays null until publish.
            loaded = true;
            JSONObject json = source.load();
            if (json != null) {
                try {
                    state = ConfigVersion.fromJson(json, config);
                } catch (JSONException | ConfigException e) {
                    // A parse failure is reported rather than thrown and leaves state as it was.
                    config.errorReporter.reportError(ClientEvent.JSON_ERROR, e);
                }
            }
        }
        return state;
    }

    public synchronized void publish(ConfigVersion version) {
        state = version;
        // Marking loaded stops a later getState from overwriting the published version with the
        // stored one.
        loaded = true;
        if (writeThrough) {
            persist();
        }
    }

    public synchronized void persist() {
        ConfigVersion version = getState();
        // With nothing loaded or published there is nothing to save.
        if (version == null) {
            return;
        }
        try {
            source.save(version.toJson());
        } catch (JSONException e) {
            config.errorReporter.reportError(ClientEvent.JSON_ERROR, e);
        }
    }

    public RecordKeys keys = new RecordKeys();
}
