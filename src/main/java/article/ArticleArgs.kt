package article

import android.os.Bundle
import androidx.navigation.NavArgs
import com.elbetra.resellers.domain.responses.support.Article

/**
 * Arguments of the FAQ article screen: the article chosen in a list, or only its id.
 */
class ArticleArgs(val article: Article?, private val id: String?) : NavArgs {
    /** The given id, else the chosen article's. */
    val articleId: String? get() = id ?: article?.id?.toString()

    /** The slug of an article opened from a link; these directions give none. */
    val slug: String? = null

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArticleArgs {
            bundle.classLoader = ArticleArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return ArticleArgs(bundle.getParcelable("article"), bundle.getString("articleId"))
        }
    }
}
