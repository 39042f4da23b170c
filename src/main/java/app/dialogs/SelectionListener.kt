package app.dialogs

/**
 * Called by a single-choice list or sheet with the picked title, or null when the choice is
 * cleared.
 */
fun interface SelectionListener {
    fun onSelected(item: String?)
}
