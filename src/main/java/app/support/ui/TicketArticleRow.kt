/*
 * Renders one clickable article entry: the title with a gray trailing arrow, then a divider below.
 * A tap reports the category and article to the caller's callback, and the row holds no state of
 * its own.
 */
package app.support.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elbetra.resellers.R
import com.elbetra.resellers.domain.responses.support.TicketArticle
import com.elbetra.resellers.domain.responses.support.TicketCategory

@Composable
fun ArticleRow(
    article: TicketArticle,
    onClickArticle: (ticketCategory: TicketCategory, ticketArticle: TicketArticle) -> Unit,
    category: TicketCategory
) =
    Column(
        Modifier
            .padding(horizontal = 32.dp, vertical = 0.dp)
            .fillMaxWidth()
            .clickable {
                // Padding precedes clickable in the chain, so the 32 dp side margins lie outside
                // the touch area, while the title, arrow and divider are inside it.
                onClickArticle(category, article)
            }
    ) {
        Row(
            Modifier
                .padding(horizontal = 0.dp, vertical = 10.dp),
            Arrangement.Start,
            Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all the width left after the icon, so a long title wraps
            // rather than pushing the arrow off the row.
            Text(
                article.title.toString(),
                Modifier.weight(1f),
                colorResource(R.color.colorTextPrimary),
                13.sp
            )
            // Uses the same drawable and tint as ExpandCollapseIcons.expandIcon, but it is drawn
            // directly and needs no animation scope.
            Icon(
                painterResource(id = R.drawable.ic_arrow_to_end),
                contentDescription = "expand",
                modifier = Modifier,
                tint = colorResource(R.color.colorGray)
            )
        }
        // The divider spans the column's width inside its 32 dp horizontal padding.
        Divider(
            color = colorResource(id = R.color.colorDivider)
        )
    }
