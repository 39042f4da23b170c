package ticket.rating

/**
 * Lets [RateViewModel] close the dialog that shows it.
 */
interface DismissListener {
    fun onDismissRequested()
}
