/*
 * Int-backed inline type with three named overflow modes; its private constructor stops other code
 * from creating other values.
 */
package text.style

@JvmInline
value class TextOverflow private constructor(val value: Int) {

    override fun toString(): String {
        // Cases match by the wrapped Int, so the else branch is reached only by values other than
        // 1, 2 or 3.
        return when (this) {
            Clip -> "Clip"
            Ellipsis -> "Ellipsis"
            Visible -> "Visible"
            else -> "Invalid"
        }
    }

    companion object {
        val Clip = TextOverflow(1)

        val Ellipsis = TextOverflow(2)

        val Visible = TextOverflow(3)
    }

}
