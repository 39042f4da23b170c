package faq

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import com.elbetra.resellers.domain.BaseResource
import com.elbetra.resellers.domain.responses.support.SingleArticleResponse

/**
 * Loads one FAQ article for the details screen. Setting articleId starts the request; the result
 * is published through articleResponse (also read as article).
 */
class ArticleViewModel : BaseViewModel() {

    private val articleResult = MutableLiveData<BaseResource<SingleArticleResponse?>>()

    val articleResponse: LiveData<BaseResource<SingleArticleResponse?>>
        get() = articleResult

    val article: LiveData<BaseResource<SingleArticleResponse?>>
        get() = articleResult

    var articleId: String? = null
        set(value) {
            field = value
            loadArticle()
        }

    /** The article's slug when the screen was opened from a link; kept for the screen. */
    var articleSlug: String? = null

    private fun loadArticle() {
        articleResult.postValue(BaseResource.loading(articleResult.value?.data))
        executeRequest(dataManger.getArticleById(articleId, getLocaleParam()), ::onArticleSuccess, ::onArticleError)
    }

    private fun onArticleSuccess(resource: BaseResource<SingleArticleResponse?>) {
        articleResult.postValue(resource)
    }

    private fun onArticleError(throwable: Throwable) {
        articleResult.postValue(BaseResource.error(throwable.message))
    }

    /**
     * Same locale rule as the FAQ list: "en" asks for the en-us articles, anything else for ar.
     */
    private fun getLocaleParam(): String {
        val language = preference.getString("pref_language", "en") ?: "en"
        return if (language == "en") "en-us" else "ar"
    }
}
