package app.ui.util

import android.content.SharedPreferences

/** Extension form of [PreferenceHelper.put]. */
fun SharedPreferences.put(key: String, value: Any?) = PreferenceHelper.put(this, key, value)
