package app.support.faq

import com.elbetra.resellers.domain.responses.support.Article

/**
 * Navigation out of the FAQ screen, set on FaqViewModel by the hosting UI.
 */
interface FaqNavigator {
    fun onArticleClick(article: Article)
    fun showDialog()
    fun openSupport()
}
