package com.tech.bazaar.warehouse_operations.utils.extensions

import android.content.Context
import android.content.SharedPreferences
import app.ui.home.appConfigPreferences

/** The app's shared preferences, the same file as `appConfigPreferences`. */
fun Context.getPreferences(): SharedPreferences = appConfigPreferences()
