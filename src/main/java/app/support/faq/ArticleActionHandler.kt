package app.support.faq

import com.elbetra.resellers.domain.responses.support.Article

/**
 * Click on an FAQ article row.
 */
interface ArticleActionHandler {
    fun openArticle(article: Article)
}
