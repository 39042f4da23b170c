package app.support.faq

import app.ui.base.ItemHandler
import com.elbetra.resellers.domain.responses.support.Article

/**
 * Click on an FAQ article row.
 */
interface ArticleActionHandler : ItemHandler<Article> {
    fun openArticle(article: Article)
}
