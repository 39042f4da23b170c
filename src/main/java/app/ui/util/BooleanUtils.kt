package app.ui.util

/**
 * Treats null as false.
 */
fun Boolean?.isTrue(): Boolean {
    return this == true
}

/** Property form of [isTrue]. */
val Boolean?.isTrue: Boolean
    @JvmName("isTrueValue") get() = isTrue()

/** Same as [isTrue]. */
fun Boolean?.yes(): Boolean = isTrue()

object BooleanUtils {
    fun isTrue(value: Boolean?): Boolean = value.isTrue()
}
