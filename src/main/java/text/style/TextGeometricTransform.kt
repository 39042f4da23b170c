/*
 * Immutable pair of horizontal scale and skew for text, compared and hashed by both values;
 * Default is the identity transform with scale 1 and no skew.
 */
package text.style

class TextGeometricTransform(val scaleX: Float = 1f, val skewX: Float = 0f) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextGeometricTransform) return false

        if (scaleX != other.scaleX) return false
        if (skewX != other.skewX) return false

        return true
    }

    override fun hashCode(): Int {
        var result = scaleX.hashCode()
        // Mixes both fields with the usual factor of 31, so swapping the two values gives a
        // different hash.
        result = 31 * result + skewX.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextGeometricTransform(scaleX=$scaleX, skewX=$skewX)"
    }

    companion object {
        val Default = TextGeometricTransform(scaleX = 1f, skewX = 0f)
    }
}
