/*
 * Inserts an invisible left-to-right mark between "&" and "#", so text like "&#65;" no longer
 * forms a numeric character reference.
 */
package app.ui.util

fun String.escapeNumericEntities() : String = this.replace("&#", "&\u200e#")

/**
 * replaces all spaces with underscores
 */
fun String.replaceSpacesWithUnderscores(): String = this.replace(" ", "_")

object StringEscapeUtils {
    fun escapeNumericEntities(value: String): String = value.escapeNumericEntities()
}
