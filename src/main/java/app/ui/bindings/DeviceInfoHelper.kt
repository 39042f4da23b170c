/*
 * Builds a one-line device description from the OS version, a fixed app version, the manufacturer
 * and the model, and caches the result after the first call.
 */
package app.ui.bindings

import android.os.Build

object DeviceInfoHelper{
    private var cachedDeviceInfo = ""

    fun getDeviceInfo(): String {
        if (cachedDeviceInfo.isEmpty()) {
            val deviceParts = mutableListOf(
                Build.VERSION.RELEASE, // Android version
                "40001", // App version
                Build.MANUFACTURER, // Manufacturer
                Build.MODEL // Model
            )
            // A part with control or non-ASCII characters becomes empty, so a model containing "é"
            // leaves the text after the manufacturer blank.
            deviceParts.forEachIndexed { index, part ->
                if (!isPrintableAscii(part)) {
                    deviceParts.set(index, "") // Replace invalid strings with empty
                }
            }
            cachedDeviceInfo = "Android ${deviceParts[0]}; Resellers ${deviceParts[1]}; ${deviceParts[2]} ${deviceParts[3]}"
        }
        return cachedDeviceInfo
    }

    private fun isPrintableAscii(string: String): Boolean {
        for (character in string) {
            // Tab is the only control character allowed, and DEL (0x7F) and everything above it
            // are rejected.
            if ((character.code <= 0x1F && character != '\t') || character.code >= 0x7F) {
                return false
            }
        }
        return true
    }
}
