/*
 * Immutable pair of indents for a paragraph's first line and for its other lines, compared and
 * hashed by both; Default puts zero indent on both.
 */
package text.style

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

class TextIndent(val firstLine: TextUnit = 0.sp, val restLine: TextUnit = 0.sp) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextIndent) return false

        // TextUnit equality compares the unit type as well as the number, so 0.sp and 0.em are not
        // equal.
        if (firstLine != other.firstLine) return false
        if (restLine != other.restLine) return false

        return true
    }

    override fun hashCode(): Int {
        var result = firstLine.hashCode()
        result = 31 * result + restLine.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextIndent(firstLine=${firstLine}, restLine=$restLine)"
    }

    companion object {
        val Default = TextIndent(firstLine = 0.sp, restLine = 0.sp)
    }
}
