package app.core;

import android.content.SharedPreferences;

/**
 * Migrates stored preferences.
 */
public interface PreferencesMigrator {

    /**
     * Migrates the preferences.
     *
     * @param sharedPreferences - the current shared preferences
     * @param edit - the editor that receives the changes
     */
    void migrate(final SharedPreferences sharedPreferences, final SharedPreferences.Editor edit);
}
