/*
 * Keeps a JSON config backed by a file, with writes buffered in memory until flush. save only
 * replaces the pending object. load prefers that pending object over the file, so readers see
 * unflushed changes. flush writes the object out as UTF-8 and then clears it. All three methods
 * lock the instance, so a flush cannot interleave with a save.
 */
package app.core;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONException;
import org.json.JSONObject;

/** A config kept in a file: loaded as JSON, saved to memory and written on flush. */
public class ConfigSource {
    public final File file;
    public JSONObject pending;

    public ConfigSource(File file) {
        this.file = file;
    }

    public synchronized JSONObject load() {
        if (pending != null) {
            return pending;
        }
        if (!file.exists()) {
            return null;
        }
        try {
            return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            AppLog.warnThrowable(ConfigSource.class.getSimpleName(), file.getName(), e);
            // A read or parse failure is logged and treated the same as having no config.
            return null;
        }
    }

    public synchronized void save(JSONObject json) {
        pending = json;
    }

    public synchronized void flush() {
        if (pending == null) {
            return;
        }
        try {
            Files.write(file.toPath(), pending.toString().getBytes(StandardCharsets.UTF_8));
            // Cleared only after a successful write, so a failed write leaves the data pending for
            // the next flush.
            pending = null;
        } catch (IOException e) {
            AppLog.warnThrowable(ConfigSource.class.getSimpleName(), file.getName(), e);
        }
    }
}
