package prepaid.orders

/**
 * The prepaid orders screen as seen by PrepaidOrdersViewModel.
 */
interface PrepaidOrdersCallbacks {
    /** Shares the given CSV text, e.g. the cards of one order. */
    fun shareCsv(csv: String)
    fun showDatePicker()
}
