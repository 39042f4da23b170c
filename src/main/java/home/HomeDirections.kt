package home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.responses.support.Article

/**
 * Navigation from the support hub's FAQ and Link tabs.
 */
class HomeDirections private constructor() {
    private data class ToArticleDetails(val article: Article?, val articleId: String?) : NavDirections {
        override val actionId: Int = R.id.action_nav_support_to_faqDetailsFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putParcelable("article", article)
                putString("articleId", articleId)
            }
    }

    companion object {
        fun toArticleDetails(article: Article?, articleId: String?): NavDirections = ToArticleDetails(article, articleId)

        /** The Link tab's "navigate": the link check screen. */
        fun nextDirections(): NavDirections = ActionOnlyNavDirections(R.id.action_nav_support_to_linkCheckFragment)
    }
}
