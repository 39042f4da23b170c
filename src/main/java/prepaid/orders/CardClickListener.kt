package prepaid.orders

/**
 * Listener handed to the card rows of one order; the rows call nothing on it yet.
 */
interface CardClickListener : app.ui.base.ItemHandler<com.elbetra.resellers.domain.responses.business.orders.CardDetails>
