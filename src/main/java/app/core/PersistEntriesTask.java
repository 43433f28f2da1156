/*
 * Posts a batch of JSON entries as one UTF-8 JSON array over a prepared connection. If the write
 * throws or the status is outside 2xx, the batch is appended to the handler's unsent list for a
 * later attempt.
 */
package app.core;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** Writes the entries to the connection; if the server does not take them they are kept for later. */
public class PersistEntriesTask extends BaseTask {
    public final DispatcherImpl handler;
    public final List<JSONObject> entries;
    public final HttpURLConnection connection;

    public PersistEntriesTask(DispatcherImpl handler, List<JSONObject> entries, HttpURLConnection connection) {
        this.handler = handler;
        this.entries = entries;
        this.connection = connection;
    }

    @Override
    public void run() {
        boolean sent = false;
        try {
            try (OutputStream out = connection.getOutputStream()) {
                out.write(new JSONArray(entries).toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // Only 200–299 counts as accepted; for example 204 passes, while 304 or 500 leave sent
            // false.
            sent = code >= 200 && code < 300;
        } catch (IOException e) {
            AppLog.errorCause(ExperimentManager.TAG, ExperimentManager.strings[62], e);
        } finally {
            // The connection is released whether the write succeeded or threw.
            connection.disconnect();
        }
        if (!sent) {
            handler.unsent.addAll(entries);
        }
    }
}
