package prepaid.orders

import com.elbetra.resellers.domain.responses.business.orders.CardDetails

/**
 * Clicks on an order row: receives that order's cards.
 */
interface CardsCallback : app.ui.base.ItemHandler<com.elbetra.resellers.domain.responses.business.orders.PrepaidCardOrder> {
    fun onCardsSelected(cards: List<CardDetails>)
}
