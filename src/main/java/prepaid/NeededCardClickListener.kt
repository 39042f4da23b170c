package prepaid

import com.elbetra.resellers.domain.responses.business.NeededCard

/**
 * Clicks on a needed-card row.
 */
interface NeededCardClickListener {
    fun onCardClick(neededCard: NeededCard)
}
