package app.ui.bindings

import com.elbetra.resellers.domain.responses.business.orders.CardDetails

/**
 * Turns the cards of a prepaid order into CSV text for sharing: one line per approved card, after
 * a header line.
 */
object CardMapper {
    fun map(cards: List<CardDetails>): String {
        val csv = StringBuilder("Name,Price,Serial Number,Identifier,Password\n")
        cards.forEach { card ->
            card.approvedCards?.forEach { approved ->
                csv.append(field(card.name)).append(',')
                    .append(card.price ?: "").append(',')
                    .append(approved.serialNumber ?: "").append(',')
                    .append(field(approved.identifier)).append(',')
                    .append(field(approved.password)).append('\n')
            }
        }
        return csv.toString()
    }

    // Quotes a value holding a comma, quote or line break, doubling any quote inside it.
    private fun field(value: String?): String {
        val text = value ?: ""
        return if (text.any { it == ',' || it == '"' || it == '\n' || it == '\r' })
            "\"" + text.replace("\"", "\"\"") + "\""
        else text
    }
}
