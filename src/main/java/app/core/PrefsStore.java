/*
 * Reads and writes preferences in one SharedPreferences file per package. Each operation is
 * packaged as a task and run through runSafely, which brackets it with the storage hook's onStart
 * and onStop. Getters give the task an AtomicReference and return what it left there. Putters wrap
 * the key and value in a writer task and hand it to schedule, which runs it through a PrefsWriter.
 * The get, put and schedule methods are synchronized on this instance and switch to the
 * application context first.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import app.ui.UiHelpers;

public class PrefsStore {

    public static final String[] keys;

    public static final String TAG;
    public static PrefsStore instance;

    /**
     * Starts as a NoOpHook, so onStart and onStop in runSafely add nothing until another hook is
     * assigned.
     */
    public Callback storage = new NoOpHook();

    static {
        // XOR-decodes the obfuscated string table
        String[] encoded = {"", "", ""};
        char[] mask = {109, 73, 73, 33, 16};
        keys = new String[encoded.length];
        for (int n = 0; n < encoded.length; n++) {
            char[] chars = encoded[n].toCharArray();
            for (int k = 0; k < chars.length; k++) {
                chars[k] = (char) (chars[k] ^ mask[k % 5]);
            }
            keys[n] = UiHelpers.internChars(chars);
        }
        TAG = PrefsStore.class.getSimpleName();
        PrefsStore.instance = null;
    }

    public static SharedPreferences getPreferences(PrefsStore accessor, Context context) {
        // Disk reads are allowed only while the file is opened. The caller's thread policy is
        // restored in finally, even if opening fails.
        StrictMode.ThreadPolicy savedPolicy = StrictMode.allowThreadDiskReads();
        try {
            // The file name is keys[1] followed by the package name, so each package opens its own
            // file.
            return context.getSharedPreferences(keys[1] + context.getPackageName(), Context.MODE_MULTI_PROCESS);
        }
        finally {
            StrictMode.setThreadPolicy(savedPolicy);
        }
    }

    public PrefsStore(StoreInitializer initializer) {
    }

    public synchronized void schedule(Context context, PreferencesMigrator updater) {
        // The application context replaces the given one, so the writer task keeps no reference to
        // a short-lived context such as an activity.
        context = context.getApplicationContext();
        runSafely(new PrefsWriter(this, context, updater));
    }

    public synchronized void putString(Context context, String key, String value) {
        schedule(context.getApplicationContext(), new StringPrefWriter(this, key, value));
    }

    /**
     * Runs the task on the caller's thread. onStop runs even if the task throws. An IOException is
     * logged under TAG with keys[2] and swallowed, while other exceptions still propagate after
     * onStop.
     */
    public final void runSafely(BaseTask task) {
        try {
            storage.onStart();
            try {
                task.run();
            } finally {
                storage.onStop();
            }
        } catch (IOException e) {
            AppLog.errorCause(TAG, keys[2], e);
        }
    }

    public synchronized boolean getBoolean(Context context, String key, boolean defaultValue) {
        context = context.getApplicationContext();
        // The reader task fills this reference; get() returns whatever it stored once runSafely
        // returns.
        AtomicReference<Boolean> result = new AtomicReference<Boolean>();
        runSafely(new PrefReadTask(this, result, context, key, defaultValue));
        return result.get();
    }

    public synchronized String getString(Context context, String key, String defaultValue) {
        context = context.getApplicationContext();
        AtomicReference<String> result = new AtomicReference<String>();
        runSafely(new PreferenceStringReader(this, result, context, key, defaultValue));
        return result.get();
    }

    public synchronized void putBoolean(Context context, String key, boolean value) {
        schedule(context.getApplicationContext(), new BooleanPrefWriter(this, key, value));
    }
}
