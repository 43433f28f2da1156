package app.config

import android.content.Context
import android.content.SharedPreferences
import app.ui.home.appConfigPreferences
import com.tech.bazaar.warehouse_operations.AppApplication

class ConfigPreferences(
    private val context: Context
) {
    companion object {
        var cachedPreferences: SharedPreferences? = null
        lateinit var configPreferences: SharedPreferences
    }

    fun isCertTransEnabled(): Boolean {
        // Casting throws unless the context is AppApplication; every call reassigns the shared
        // companion field.
        configPreferences = (context as AppApplication).appConfigPreferences();
        return configPreferences.getBoolean("certTransKey", false)
    }
}
