package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;

/** The state of the config request, as last stored: CacheLoadTask reads it back from the store. */
public class RequestState {
    // blanked table
    public static final String[] strings = new String[9];

    static {
        Arrays.fill(strings, "");
    }

    public Storage storage;
    public boolean loadStarted;
    public Map<String, Object> data = Collections.emptyMap();
    public long timestamp;
    public Map<String, Object> properties = Collections.emptyMap();
    public int storeSize;
    public JSONObject snapshot;
    public JSONObject savedSnapshot;

    public static void onLoadStart(RequestState state) {
        synchronized (state) {
            state.loadStarted = true;
        }
    }

    /** Where the state is kept: the provider of its store. */
    public static class Storage {
        public Provider2<?> provider;
    }
}
