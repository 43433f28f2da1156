/*
 * A preferences migration step that puts one fixed boolean under one fixed key into whatever
 * editor it is handed.
 */
package app.core;

import android.content.SharedPreferences;

/** Writes one boolean preference. */
public class BooleanPrefWriter implements PreferencesMigrator {
    public final PrefsStore prefs;
    public final String key;
    public final boolean value;

    public BooleanPrefWriter(PrefsStore prefs, String key, boolean value) {
        this.prefs = prefs;
        this.key = key;
        this.value = value;
    }

    @Override
    public void migrate(SharedPreferences sharedPreferences, SharedPreferences.Editor edit) {
        // Only stages the write. The caller that owns the editor must commit or apply it. The
        // current value in the preferences is never read.
        edit.putBoolean(this.key, this.value);
    }
}
