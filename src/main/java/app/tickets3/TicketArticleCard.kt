/*
 * Renders one support article as a scrolling column: the title, a divider, the description laid
 * out right-to-left, an optional read-more link and, when the caller allows it, a prompt with a
 * button for opening a new ticket. Apart from the scroll position, the composable keeps no state
 * of its own. Every tap is handed back through onClickReadMore or onClickCreateTicket, so the
 * caller decides what to open.
 */
package app.tickets3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.responses.support.TicketArticle

@Composable
fun TicketArticleCard(article: TicketArticle, canCreateTicket: Boolean, onClickCreateTicket : () -> Unit, onClickReadMore : (String) -> Unit) {
    // rememberScrollState keeps the scroll offset across recompositions, so a long description can
    // be scrolled inside the card.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        // The title fills the full width so that TextAlign.Right can pin it to the right edge.
        // Without fillMaxWidth the text box would be only as wide as the text, and the alignment
        // would show no effect.
        Text(
            text = article.title.toString(),
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(R.color.colorTextPrimary),
            fontSize = 20.sp,
            textAlign = TextAlign.Right
        )

        Divider(
            modifier = Modifier
                .padding(
                    horizontal = 0.dp,
                    vertical = 16.dp
                ),
            color = colorResource(id = R.color.colorDivider)
        )

        // The description is laid out right-to-left
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            // The provider changes the layout direction for this Text alone; the sibling title,
            // link and button keep the surrounding direction.
            Text(
                text = article.description.toString(),
                color = colorResource(R.color.colorTextPrimary),
                fontSize = 13.sp,
                textAlign = TextAlign.Right
            )
        }

        Spacer(Modifier.height(16.dp))

        // The link block is composed only when article.link is non-null. Inside the lambda, it is
        // that link, and it is passed unchanged to onClickReadMore.
        article.link?.let {
            Divider(
                modifier = Modifier
                    .padding(
                        horizontal = 0.dp,
                        vertical = 16.dp
                    ),
                color = colorResource(id = R.color.colorDivider)
            )

            // Filling the width makes the whole row the tap target and lets TextAlign.Center
            // center the label.
            Text(text = stringResource(R.string.read_more),
                color = colorResource(id = R.color.colorPrimary),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        onClickReadMore(it)
                    },
                textAlign = TextAlign.Center
            )
        }

        // This divider is drawn in every case. When a link exists, it closes the read-more row, so
        // that row sits between two dividers. When there is no link, it follows the spacer under
        // the description.
        Divider(
            modifier = Modifier
                .padding(
                    horizontal = 0.dp,
                    vertical = 16.dp
                ),
            color = colorResource(id = R.color.colorDivider)
        )

        // When canCreateTicket is false, the card ends at the divider above.
        if (canCreateTicket) {
            Text(
                text = stringResource(R.string.ticket_didnt_answer_message),
                color = colorResource(R.color.colorTextPrimary),
                fontSize = 20.sp
            )

            // Padding comes before height in the chain, so the 44dp height applies inside the 20dp
            // vertical padding. The button therefore takes 84dp of column space.
            OutlinedButton(
                onClick = {
                              onClickCreateTicket()
                },
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.outlinedButtonColors(
                    backgroundColor = colorResource(
                        id = R.color.colorBackground
                    )
                ),
                border = BorderStroke(1.dp, colorResource(id = R.color.colorPrimary)),
                modifier = Modifier
                    .padding(horizontal = 0.dp, vertical = 20.dp)
                    .height(44.dp)
            ) {
                Text(
                    text = stringResource(R.string.ticket_create),
                    color = colorResource(R.color.colorPrimary),
                    fontSize = 12.sp
                )
            }

            Divider(color = colorResource(id = R.color.colorDivider))
        }
    }
}
