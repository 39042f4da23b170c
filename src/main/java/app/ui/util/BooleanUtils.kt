package app.ui.util

/**
 * Treats null as false.
 */
fun Boolean?.isTrue(): Boolean {
    return this == true
}
