package app.core;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/** The experiments' preferences as stored on the device. */
public class StoredPreferences {
    public final SharedPreferences prefs;

    public StoredPreferences(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public Map<String, Object> getAll() {
        return new HashMap<>(prefs.getAll());
    }
}
