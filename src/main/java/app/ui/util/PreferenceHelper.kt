package app.ui.util

import android.content.SharedPreferences

/**
 * Writes one preference value; the callers know the write under several names.
 */
object PreferenceHelper {
    fun setValue(preferences: SharedPreferences, key: String, value: Any?) {
        val editor = preferences.edit()
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value?.toString())
        }
        editor.apply()
    }

    fun setString(preferences: SharedPreferences, key: String, value: String?) = setValue(preferences, key, value)

    fun putString(preferences: SharedPreferences, key: String, value: String?) = setValue(preferences, key, value)

    fun saveString(preferences: SharedPreferences, key: String, value: String?) = setValue(preferences, key, value)

    fun put(preferences: SharedPreferences, key: String, value: Any?) = setValue(preferences, key, value)
}

fun SharedPreferences.putString(key: String, value: String?) = PreferenceHelper.setValue(this, key, value)
