/*
 * Holds the three fixed header rows of the categories list as composable lambdas passed to
 * LazyColumn item calls. They are the notes text, a title asking the user to choose an issue, and
 * a 16 dp gap that separates the headers from the category rows.
 */
package tickets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.support.ui.drawTitle
import app.support.ui.renderEmptyStateText
import com.elbetra.resellers.R

object TicketCategoryComposables {

    val notesItem: @Composable LazyItemScope.() -> Unit = {
        renderEmptyStateText(R.string.ticket_category_notes)
    }

    val chooseIssueItem: @Composable LazyItemScope.() -> Unit = {
        drawTitle(R.string.choose_your_issue)
    }

    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(
                16.dp,
            ),
        )
    }
}
