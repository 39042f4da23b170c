package orders

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.CardOrder

/** From the business hub's "cards needed" tab to the make-order screen, with the cards to order. */
class NeededCardOrderOrderArgs private constructor() {
    private class ActionPrepaidNeededToOrder(val orders: Array<CardOrder>) : NavDirections {
        override val actionId: Int = R.id.action_nav_business_to_makeOrderFragment

        override val arguments: Bundle
            get() = Bundle().apply { putParcelableArray("orders", orders) }
    }

    companion object {
        fun actionPrepaidNeededToOrder(orders: Array<CardOrder>): NavDirections = ActionPrepaidNeededToOrder(orders)
    }
}
