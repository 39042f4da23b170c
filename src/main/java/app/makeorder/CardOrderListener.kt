package app.makeorder

import com.elbetra.resellers.domain.CardOrder

/**
 * Quantity buttons of a card order row: the main icon adds one card, the secondary icon removes
 * one.
 */
interface CardOrderListener : app.ui.base.ItemHandler<CardOrder> {
    fun increment(cardOrder: CardOrder)
    fun decrement(cardOrder: CardOrder)

    fun onIconClick(cardOrder: CardOrder) = increment(cardOrder)
    fun onSecondaryIconClick(cardOrder: CardOrder) = decrement(cardOrder)
}
