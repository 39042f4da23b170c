/*
 * Loads a user's link test history in requests of 15 and exposes the growing result as LiveData.
 * username is lateinit, so it must be set before any load. A successful response is posted as the
 * value or merged into the current list. A failure posts an error carrying the exception message.
 */
package app.linktest

import androidx.lifecycle.MutableLiveData

import app.ui.base.BaseViewModel
import app.ui.util.mergeListResource

import com.elbetra.resellers.domain.BaseResource
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.ListResponse
import com.elbetra.resellers.domain.responses.users.UserLinkTest

class LinkTestHistoryViewModel : BaseViewModel(), LinkTestHandler {

    lateinit var username: String

    val resultLiveData: MutableLiveData<BaseResource<BaseResponse<ListResponse<UserLinkTest>>>> =
        MutableLiveData(BaseResource.loading(null))

    private fun onGetLatestUserTestSuccess(response: BaseResource<BaseResponse<ListResponse<UserLinkTest>>>) {
        when {
            resultLiveData.value == null -> {
                resultLiveData.postValue(response)
            }
            else -> {
                mergeListResource(resultLiveData, response)
            }
        }
    }

    fun loadPage(page: Int = 0) {
        executeRequest(
            dataManger.getUserLinkTestHistory(username, page, perPage = 15),
            ::onGetLatestUserTestSuccess,
            ::onGetLatestUserTestFail
        )
    }

    fun loadMore() {
        if (hasMorePages()) {
            // The next request starts after the items already loaded.
            val page = resultLiveData.value?.data?.data?.items?.size ?: 0
            // The item count, not a page index, is passed as the page argument: after 15 items,
            // loadPage(15).
            loadPage(page)
        }
    }

    /**
     * With 15 of 40 items loaded this is true. With no data or no total, both sides fall back to
     * 0, so it is false.
     */
    private fun hasMorePages(): Boolean =
        (resultLiveData.value?.data?.data?.items?.size ?: 0) < (resultLiveData.value?.data?.data?.total
            ?: 0)

    private fun onGetLatestUserTestFail(throwable: Throwable) {
        resultLiveData.postValue(BaseResource.error(throwable.message))
    }

    companion object
}
