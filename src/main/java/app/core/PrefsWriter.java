/*
 * A task that runs a migrator against the store's SharedPreferences. The migrator reads the
 * current values and stages changes on one editor, which apply() then commits in the background.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

/** Hands the store's preferences and an editor to a migrator, then applies the edits. */
public class PrefsWriter extends BaseTask {
    public final PrefsStore prefs;
    public final Context context;
    public final PreferencesMigrator migrator;

    public PrefsWriter(PrefsStore prefs, Context context, PreferencesMigrator migrator) {
        this.prefs = prefs;
        this.context = context;
        this.migrator = migrator;
    }

    @Override
    public void run() {
        // Disk writes are permitted on this thread only while the migration runs; the previous
        // policy is restored in finally.
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
        try {
            SharedPreferences preferences = PrefsStore.getPreferences(this.prefs, this.context);
            SharedPreferences.Editor editor = preferences.edit();
            this.migrator.migrate(preferences, editor);
            // If migrate throws, apply is never reached and none of the staged edits are written.
            editor.apply();
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
    }
}
