package ticket.rating

import com.elbetra.resellers.domain.requests.support.TicketRateRequest

/**
 * Receives the answers of the rating dialog together with the average score.
 */
interface RatingCallback {
    fun onRatingSubmitted(ticketId: Int?, rate: List<TicketRateRequest>, rating: Double)
}
