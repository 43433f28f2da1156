package app.core;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/** Loads the experiments from the server: marks them stale, runs the loads waiting, opens the report request. */
public class ExperimentLoader {
    /** Where reports go; none until the SDK's settings name one. */
    public URL endpoint;
    public volatile boolean stale;
    public final List<BaseTask> pendingLoads = new CopyOnWriteArrayList<>();

    public void reload() {
        stale = true;
    }

    /** Runs the loads waiting. */
    public void flush() {
        for (BaseTask load : pendingLoads) {
            pendingLoads.remove(load);
            load.run();
        }
        stale = false;
    }

    /** Opens the request reporting the state, or null when there is no endpoint or it cannot be opened. */
    public HttpURLConnection buildRequest(List<String> names, RecordState snapshot, HdCollection versionMap,
                                          Map<String, Object> cache, Map<String, Object> rawCache, long lastSeen,
                                          List<JSONObject> pending, OverrideSnapshot overrides) {
        if (endpoint == null) {
            return null;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) endpoint.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            return connection;
        } catch (IOException e) {
            AppLog.errorCause(ExperimentManager.TAG, ExperimentManager.strings[62], e);
            return null;
        }
    }
}
