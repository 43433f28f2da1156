package app.core;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

/** The records a config names, by name: kept in memory, the missing ones read from their files on the executor. */
public class Store {
    public static String TAG;
    // blanked table
    public static final String[] strings = new String[4];

    static {
        Arrays.fill(strings, "");
    }

    public final Settings host;
    public final File dir;
    public final ExecutorService executor;
    public final Map<String, JsonRecord2> cache = new HashMap<>();

    public Store(Settings host, File dir, ExecutorService executor) {
        this.host = host;
        this.dir = dir;
        this.executor = executor;
    }

    public synchronized void replaceAll(Map<String, JsonRecord2> records) {
        cache.clear();
        cache.putAll(records);
    }

    /** Reads the named record from its file and keeps it; a missing or broken file gives null. */
    public JsonRecord2 load(String name) {
        File file = new File(dir, name);
        if (!file.exists()) {
            return null;
        }
        try {
            JsonRecord2 record = new JsonRecord2(new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
            synchronized (this) {
                cache.put(name, record);
            }
            return record;
        } catch (IOException | JSONException e) {
            AppLog.warnThrowable(TAG, strings[0], e);
            return null;
        }
    }
}
