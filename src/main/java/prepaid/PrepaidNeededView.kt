package prepaid

import com.elbetra.resellers.domain.CardOrder

/**
 * The prepaid-needed screen as seen by NeededViewModel.
 */
interface PrepaidNeededView {
    fun showPeriodDialog()

    /** Opens the order screen with the given cards and quantities. */
    fun openOrder(needed: List<CardOrder>)
}
