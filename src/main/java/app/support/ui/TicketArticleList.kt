/*
 * Stacks one ArticleRow per article in a column, giving every row the same category and click
 * callback.
 */
package app.support.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

import com.elbetra.resellers.domain.responses.support.TicketArticle
import com.elbetra.resellers.domain.responses.support.TicketCategory

@Composable
fun ArticleList(
    ticketArticles: List<TicketArticle>?,
    onClickArticle: (ticketCategory: TicketCategory, ticketArticle: TicketArticle) -> Unit,
    category: TicketCategory
) {
    Column {
        // A null list and an empty list both render an empty Column.
        ticketArticles?.forEach {
            ArticleRow(it, onClickArticle, category)
        }
    }
}
