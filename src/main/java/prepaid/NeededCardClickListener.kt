package prepaid

import com.elbetra.resellers.domain.responses.business.NeededCard

/**
 * Clicks on a needed-card row.
 */
interface NeededCardClickListener : app.ui.base.ItemHandler<NeededCard> {
    fun onCardClick(neededCard: NeededCard)
}
