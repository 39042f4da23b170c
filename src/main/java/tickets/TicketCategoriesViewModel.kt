/*
 * Loads ticket categories when the view model is created and exposes them as LiveData holding a
 * loading, success or error resource. Articles are fetched per category on request into a map of
 * LiveData keyed by category id. A chosen category and article pair is published wrapped in an
 * Event. Categories go through executeRequest. Articles use an RxJava chain that runs on the io
 * scheduler and delivers on the main thread, and its subscription is added to disposables.
 */
package tickets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import app.ui.bindings.Event
import com.elbetra.resellers.domain.BaseResource
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.support.TicketArticle
import com.elbetra.resellers.domain.responses.support.TicketCategory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TicketCategoriesViewModel : BaseViewModel() {

    private val selectedCategoryArticleSource = MutableLiveData<Event<Pair<TicketCategory, TicketArticle>>>()
    val selectedCategoryArticle: LiveData<Event<Pair<TicketCategory, TicketArticle>>> = selectedCategoryArticleSource

    private val ticketCategoriesSource = MutableLiveData<BaseResource<BaseResponse<List<TicketCategory?>?>?>>()
    val ticketCategories: LiveData<BaseResource<BaseResponse<List<TicketCategory?>?>?>> = ticketCategoriesSource

    val articlesByCategory: HashMap<Int, MutableLiveData<BaseResource<BaseResponse<List<TicketArticle?>?>?>>> =
        hashMapOf()

    init {
        loadTicketCategories()
    }

    private fun loadTicketCategories() {
        // The loading state is set before the request, so observers see it until the success or
        // failure callback replaces it.
        ticketCategoriesSource.value = BaseResource.loading(null)
        executeRequest(dataManger.getTicketsCategories(), ::onGetTicketCategoriesSuccess, ::onGetTicketCategoriesFail)
    }

    private fun onGetTicketCategoriesSuccess(ticketCategories: BaseResource<BaseResponse<List<TicketCategory?>?>?>) {
        ticketCategoriesSource.value = ticketCategories
    }

    private fun onGetTicketCategoriesFail(throwable: Throwable) {
        ticketCategoriesSource.value = BaseResource.error(throwable.message)
    }

    fun loadArticlesForCategory(categoryId: Int) {
        // Each call puts a new LiveData in the map for this id. Anything still observing an
        // earlier entry for the same id stops getting updates, so callers must read the map again
        // after calling.
        articlesByCategory[categoryId] = MutableLiveData(BaseResource.loading(null))

        val disposable = dataManger.getArticlesForTicketCategory(categoryId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { articlesByCategory[categoryId]?.value = it },
                { articlesByCategory[categoryId]?.value = BaseResource.error(it.message) },
            )

        disposable.addTo(disposables)
    }

    fun selectArticle(category: TicketCategory, article: TicketArticle) {
        selectedCategoryArticleSource.value = Event(Pair(category, article))
    }
}
