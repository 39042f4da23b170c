/*
 * Draws a support ticket category as a tappable card with an animated expandable section below it.
 * A tap flips the expanded state, stores it on the category object and asks the view model to load
 * that category's articles. Expanded categories with subcategories render each one recursively,
 * indented 16dp; those without observe the view model's per-category articles and show them once
 * loading succeeds.
 */
package app.support.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.Status
import com.elbetra.resellers.domain.responses.support.TicketCategory
import tickets.TicketCategoriesViewModel

@Composable
fun renderCategory(category: TicketCategory, viewModel : TicketCategoriesViewModel) {
    // Seeded from the category's stored flag; remember has no key, so later changes to that flag
    // do not reset it.
    var isExpanded by remember {
        mutableStateOf(category.isExpanded)
    }

    val backgroundColor by animateColorAsState(
        if (isExpanded)
            colorResource(id = R.color.colorDivider)
        else
            colorResource(id = R.color.colorCardBackground)
    )

    Card(
        modifier = Modifier
            .padding(16.dp, 4.dp)
            .height(54.dp)
            .fillMaxWidth()
            .clickable {
                isExpanded = !isExpanded
                // Writing the flag back lets a recreated composable start in the same open or
                // closed state.
                category.isExpanded = isExpanded
                // Runs on every tap, collapsing included; a null category id makes !! throw.
                viewModel.loadArticlesForCategory(category.id!!)
            },
        shape = RoundedCornerShape(4.dp),
        backgroundColor = backgroundColor) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Spacer(modifier = Modifier.size(20.dp))
            // Exactly one arrow shows: up before the name while expanded, down after it while
            // collapsed.
            AnimatedVisibility(visible = isExpanded) {
                Icon(imageVector = Icons.Filled.KeyboardArrowUp, contentDescription = null)
            }
            Text(text = category.name.toString(),
                color = colorResource(id = R.color.colorTextSecondary),
                modifier = Modifier.weight(1F),
                fontSize = 14.sp)
            AnimatedVisibility(visible = !isExpanded) {
                Icon(imageVector = Icons.Filled.KeyboardArrowDown, contentDescription = null)
            }
            Spacer(modifier = Modifier.size(20.dp))
        }
    }
    AnimatedVisibility(visible = isExpanded) {
        // Any non-null list, even an empty one, takes this branch, so such a category never shows
        // articles.
        if(category.subCategories != null) {
            Column(
                Modifier
                    .padding(
                        start = 16.dp,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = 0.dp
                    )
            ) {
                category.subCategories?.forEach {category ->
                    renderCategory(category, viewModel)
                }
            }
        }else{
            // Leaf category: show its articles once they are loaded
            category.id?.let {categoryId->
                val articlesState = viewModel.articlesByCategory[categoryId]!!.observeAsState()
                // The map lookup above throws if the view model has no entry for this id; until
                // the status is SUCCESS nothing renders here.
                if(articlesState.value?.status == Status.SUCCESS) {
                    // Null entries are dropped from the nested response list, and picking an
                    // article calls the view model's selectArticle.
                    ArticleList(
                        articlesState.value?.data?.data?.filterNotNull(),
                        viewModel::selectArticle,
                        category
                    )
                }
            }
        }
    }
}
