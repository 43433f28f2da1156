/*
 * A migration step that puts its fixed key and value into the editor it is handed; it never reads
 * the old preferences and does not commit the editor itself.
 */
package app.core;

import android.content.SharedPreferences;

/** Writes one string preference. */
public class StringPrefWriter implements PreferencesMigrator {
    public final PrefsStore prefs;
    public final String key;
    public final String value;

    public StringPrefWriter(PrefsStore prefs, String key, String value) {
        this.prefs = prefs;
        this.key = key;
        this.value = value;
    }

    @Override
    public void migrate(SharedPreferences sharedPreferences, SharedPreferences.Editor edit) {
        edit.putString(this.key, this.value);
    }
}
