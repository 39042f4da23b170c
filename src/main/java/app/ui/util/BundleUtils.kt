/*
 * Stores a value in a Bundle with the put method that matches its runtime type; null and any type
 * not listed are silently skipped.
 */
package app.ui.util

import android.os.Bundle

inline fun <reified T> Bundle.putAny(key: String, value: T?) {
    when (value) {
        is Int -> putInt(key, value)
        is Long -> putLong(key, value)
        is Float -> putFloat(key, value)
        is Double -> putDouble(key, value)
        is Char -> putChar(key, value)
        is String -> putString(key, value)
        is Byte -> putByte(key, value)
        is Boolean -> putBoolean(key, value)
    }
}
