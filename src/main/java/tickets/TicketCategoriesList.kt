/*
 * Renders the ticket categories screen as one lazy column on the background colour. It shows three
 * fixed header rows (the notes text, the choose-your-issue title and a spacer), then one row per
 * category. Each category row is drawn by renderCategory, which gets the shared view model for its
 * interactions.
 */
package tickets

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.support.ui.renderCategory
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.responses.support.TicketCategory

@Composable
fun TicketCategoriesList(
    ticketCategories: List<TicketCategory>?,
    viewModel: TicketCategoriesViewModel,
) {
    LazyColumn(
        modifier = Modifier
            .background(
                colorResource(
                    R.color.colorBackground,
                ),
            ),
    ) {
        item(content = TicketCategoryComposables.notesItem)
        item(content = TicketCategoryComposables.chooseIssueItem)
        item(content = TicketCategoryComposables.spacerItem)

        // When the list is null, only the three header rows appear, the same as for an empty list.
        // Rows are built by index, so each row reads the list passed to this composition.
        ticketCategories?.let { categories ->
            items(count = categories.size) { categoryIndex ->
                renderCategory(category = categories[categoryIndex], viewModel)
            }
        }
    }
}
