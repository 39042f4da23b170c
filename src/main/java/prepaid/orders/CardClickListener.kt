package prepaid.orders

/**
 * Listener handed to the card rows of one order; the rows call nothing on it yet.
 */
interface CardClickListener
