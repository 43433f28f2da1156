/*
 * A task that reads one string preference from the store's SharedPreferences, falling back to the
 * given default. It publishes the value through an AtomicReference so a caller on another thread
 * can pick it up.
 */
package app.core;

import android.content.Context;
import android.os.StrictMode;

import java.util.concurrent.atomic.AtomicReference;

/** Reads one string preference into the result. */
public class PreferenceStringReader extends BaseTask {
    public final PrefsStore prefs;
    public final AtomicReference<String> result;
    public final Context context;
    public final String key;
    public final String defaultValue;

    public PreferenceStringReader(PrefsStore prefs, AtomicReference<String> result, Context context, String key, String defaultValue) {
        this.prefs = prefs;
        this.result = result;
        this.context = context;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public void run() {
        // Disk reads are allowed only for this lookup; the old thread policy comes back in finally
        // even if the lookup throws.
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
        try {
            this.result.set(PrefsStore.getPreferences(this.prefs, this.context).getString(this.key, this.defaultValue));
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
    }
}
