/*
 * Reads the boolean certTransKey flag, default false, from app config preferences, storing them in
 * a companion field shared across instances.
 */
package app.config

import android.content.Context
import android.content.SharedPreferences
import app.ui.home.appConfigPreferences

class ConfigPreferences(
    val context: Context
) {
    companion object {
        var cachedPreferences: SharedPreferences? = null
        /**
         * Unset until isCertTransEnabled runs, and earlier reads throw.
         */
        lateinit var configPreferences: SharedPreferences
    }

    fun isCertTransEnabled(): Boolean {
        // Every call reassigns the shared companion field.
        configPreferences = context.appConfigPreferences();
        return configPreferences.getBoolean("certTransKey", false)
    }
}
