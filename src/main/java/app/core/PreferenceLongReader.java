/*
 * Reads one long preference into a shared AtomicReference, so a caller that runs this task through
 * PrefsStore.runSafely can read the value once run returns. Disk reads are allowed only for this
 * read. The prior thread policy is restored in finally even if the read throws.
 */
package app.core;

import android.content.Context;
import android.os.StrictMode;

import java.util.concurrent.atomic.AtomicReference;

public class PreferenceLongReader extends BaseTask {

    public final PrefsStore store;
    public final AtomicReference result;
    public final Context context;
    public final String key;
    public final long defaultValue;

    public PreferenceLongReader(PrefsStore store, AtomicReference result, Context context, String key, long defaultValue) {
        this.store = store;
        this.result = result;
        this.context = context;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public void run() {
        StrictMode.ThreadPolicy savedPolicy = StrictMode.allowThreadDiskReads();
        try {
            // A missing key yields defaultValue, which is boxed into a Long and stored in result.
            result.set(PrefsStore.getPreferences(store, context).getLong(key, defaultValue));
        }
        finally {
            StrictMode.setThreadPolicy(savedPolicy);
        }
    }
}
