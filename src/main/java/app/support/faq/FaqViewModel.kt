/*
 * Drives the FAQ screen by loading sections, choosing a default one, and paging or searching its
 * articles, publishing each step through LiveData as a loading, success or error resource.
 * Creating the view model loads the sections. Their success callback selects the default section,
 * fetches its first page and builds the selectable section list. Section picks, paging and
 * debounced search input all lead to loadArticles or searchArticles, which share articlesResult,
 * so a search replaces the shown list while paging appends to it. Navigation goes through a
 * FaqNavigator that the UI sets with setListener.
 */
package app.support.faq

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.ui.base.BaseViewModel
import app.dialogs.SelectableItem
import app.dialogs.SelectionListener
import app.ui.util.BooleanUtils

import com.elbetra.resellers.domain.BaseResource
import com.elbetra.resellers.domain.interfaces.InputChangeListener
import com.elbetra.resellers.domain.responses.support.Article
import com.elbetra.resellers.domain.responses.support.FaqArticleResponse
import com.elbetra.resellers.domain.responses.support.FaqSectionsResponse
import com.elbetra.resellers.domain.responses.support.Section
import com.elbetra.resellers.domain.responses.support.toFaqArticleResponse

import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

/**
 * Contains the following logic :-
 *
 * - Fetching sections data
 * - Fetching articles and exposing the data to UI
 * - Expose search feature
 */
class FaqViewModel : BaseViewModel(), SelectionListener, ArticleActionHandler, InputChangeListener {

    companion object {

        const val DEFAULT_PAGE_SIZE = 8
    }

    /**
     * A listener that is set from the UI layer via the [setListener] method.
     *
     * This listener provides support and handling of navigation to different screens.
     */
    private var listener: FaqNavigator? = null

    /**
     * Null or false keeps the first section as the default; this is only read when sections
     * arrive.
     */
    private var rtl: Boolean? = null

    private val sectionsResult = MutableLiveData<BaseResource<FaqSectionsResponse>>()

    private val selectedSection = MutableLiveData<Section>()

    private val loading = MutableLiveData(false)

    /**
     * Section names for a selection dialog, each flagged when it matches the selected section;
     * rebuilt on every section load and re-flagged in onSelected.
     */
    val sectionItems = ArrayList<SelectableItem>()

    private val articlesResult = MutableLiveData<BaseResource<FaqArticleResponse?>>()

    val articles: LiveData<BaseResource<FaqArticleResponse?>>
        get() = articlesResult

    val sections: LiveData<BaseResource<FaqSectionsResponse>>
        get() = sectionsResult

    val searchQuery = MutableLiveData<String>()

    private val searchSubject: PublishSubject<String>

    init {
        loadSections()

        searchSubject = PublishSubject.create()

        // The debounce waits for 1000 ms without new input, so quickly typing "abc" runs a single
        // search for "abc".
        this.searchSubject
            .debounce(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                searchArticles(it)
            }.addTo(disposables)
    }

    private fun populateSectionItems(list: List<Section>) {

        this.sectionItems.clear()

        this.sectionItems.addAll(list.map {

            // Reads the selection while the list is built, so loadSections assigns selectedSection
            // before calling this.
            val selectedData = selectedSection.value

            SelectableItem(it.name, it.name == selectedData?.name)
        })
    }

    private fun indexOfDefaultSection(): Int {

        var index = 0

        // Outside right-to-left the first section, index 0, is the default.
        if (BooleanUtils.isTrue(rtl)) {
            val result = sectionsResult.value
            val list = result?.data?.sections

            if (list != null) {
                // Section shown first when the layout is right-to-left
                val rtlSection = sectionsResult.value?.data?.sections
                    ?.find { section -> section.id == 360003231399L }

                // If no section has that id, indexOf returns -1 and getOrNull(-1) in loadSections
                // yields no default section.
                index = list.indexOf(rtlSection)
            }

            return index

        } else {
            return index
        }
    }

    /**
     * Fetches the articles of the given section and page and publishes them through [articles].
     */
    private fun loadArticles(section: Section?, page: Int? = 1) {

        // The loading state keeps the current articles so the list stays visible during the
        // request.
        articlesResult.postValue(
            BaseResource.loading(articlesResult.value?.data)
        )

        executeRequest(
            dataManger.getFaqArticles(
                section?.id,
                getLocaleParam(),
                page
            ),
            {

                val apiMeta = it.data?.previousPage

                // A page with no previous page is the first one and replaces the list.
                if (apiMeta == null) {
                    articlesResult.postValue(it)
                } else {
                    val apiData = it.data

                    // Later pages get the articles already shown inserted ahead of them, so a
                    // second page of 8 after 8 shown posts 16 in order.
                    apiData?.articles?.addAll(
                        0,
                        articlesResult.value?.data?.articles?.toList().orEmpty()
                    )

                    articlesResult.postValue(it)
                }

            },
            {

                articlesResult.postValue(BaseResource.error(it.message))
            }

        )
    }

    private fun loadSections() {

        executeRequest(
            dataManger.getFaqSections(getLocaleParam()),
            {

                loading.postValue(false)

                // Set directly rather than posted, because indexOfDefaultSection and the following
                // lines read sectionsResult.value immediately.
                sectionsResult.value = (it)

                val index = indexOfDefaultSection()

                val defaultSection: Section? =
                    sectionsResult.value?.data?.sections?.getOrNull(index)

                selectedSection.value = defaultSection

                loadArticles(selectedSection.value)

                it.data?.sections?.let { sections -> populateSectionItems(sections) }
            },
            {
                loading.postValue(false)
                sectionsResult.postValue(BaseResource.error(it.message))
            }
        )
    }

    private fun searchArticles(query: String) {

        articlesResult.postValue(
            BaseResource.loading(articlesResult.value?.data)
        )

        executeRequest(
            dataManger.searchFaqArticles(
                query,
                selectedSection.value?.id,
                getLocaleParam()
            ),
            {

                // Search results are converted and replace the list rather than being appended;
                // they are limited to the selected section's id.
                articlesResult.postValue(

                    BaseResource.success(it.data?.toFaqArticleResponse())
                )

            },
            {

                articlesResult.postValue(BaseResource.error(it.message))

            }
        )
    }

    override fun openArticle(article: Article) {

        listener?.onArticleClick(article)

        analytics.logEvent(
            "FAQ_QUESTION", mapOf(
                "id" to article.id
            )
        )
    }

    override fun onSelected(section: String?) {

        // Matched by name; an unknown name leaves no section selected, and articles are then
        // requested without a section id.
        selectedSection.value =

            sectionsResult.value?.data?.sections?.find { it.name == section }

        analytics.logEvent(
            "FAQ_ARTICLE",
            mapOf(
                "id" to (selectedSection.value?.id)
            )
        )

        for (item in sectionItems) {
            item.isSelected = item.name == section
        }

        val query = searchQuery.value

        // With an active query the new section is searched instead of loaded from page 1.
        if (query.isNullOrBlank()) {

            val selectedData = selectedSection.value

            loadArticles(selectedData, 1)

        } else {

            searchArticles(query)

        }
    }

    fun loadNextPage() {

        val currentPage = articlesResult.value?.data?.nextPage

        // A null next page means the last page is already shown; paging is also skipped while a
        // search query is set.
        if (currentPage != null) {

            val query = searchQuery.value

            if (query.isNullOrBlank()) {

                val selected = selectedSection.value

                val page = articlesResult.value?.data?.page

                loadArticles(selected, page?.plus(1))
            }
        }
    }

    override fun onInputChanged(input: String) {
        searchSubject.onNext(input)
    }

    fun refresh() {
        // Sections are reloaded only when none is selected, for example after a failed first load;
        // otherwise only the loading flag is cleared.
        if (selectedSection.value == null) {
            loadSections()
        } else {
            loading.postValue(false)
        }
    }

    private fun getLocaleParam(): String {

        val language = getPreferredLanguage()

        // Any stored language other than "en" maps to "ar", so "fr" requests Arabic content.
        return if (language == "en") "en-us" else "ar"
    }

    private fun getPreferredLanguage() = preference.getString(
        "pref_language",
        "en"
    ) ?: "en"

    /* Public methods */

    fun selectedSection() = selectedSection as LiveData<Section>

    fun loading() = loading

    fun openSearch() {
        listener?.showDialog()
    }

    fun setListener(listener: FaqNavigator?) {
        this.listener = listener
    }

    fun setRtl(isRtl: Boolean?) {
        rtl = isRtl
    }

    fun notifyDismiss() {
        listener?.openSupport()
    }
}
