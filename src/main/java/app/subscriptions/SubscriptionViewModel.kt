/*
 * Loads account types for the subscription report and exposes the loading flag and the result as
 * LiveData. Loading starts on creation and again on each reload or includeInactive change. The
 * request's success or error handler then clears the loading flag and posts the final resource.
 */
package app.subscriptions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import app.ui.util.yes
import com.elbetra.resellers.domain.BaseResource
import com.elbetra.resellers.domain.responses.AccountType
import com.elbetra.resellers.domain.responses.BaseResponse

class SubscriptionViewModel : BaseViewModel(), SubscriptionItemListener {

    private val loadingState = MutableLiveData(false)
    val loading: LiveData<Boolean> = loadingState

    val includeInactive = MutableLiveData(false)

    private val resourceState = MutableLiveData<BaseResource<BaseResponse<ArrayList<AccountType?>?>?>>()
    var view: SubscriptionView? = null
    val resource: LiveData<BaseResource<BaseResponse<ArrayList<AccountType?>?>?>> = resourceState

    init {
        loadSubscriptions()
    }

    private fun onSubscriptionsReportError(throwable: Throwable) {
        loadingState.postValue(false)
        resourceState.postValue(BaseResource.error(throwable.message))
    }

    private fun onSubscriptionsReportSuccess(resource: BaseResource<BaseResponse<ArrayList<AccountType?>?>?>) {
        loadingState.postValue(false)
        resourceState.postValue(resource)
    }

    fun setIncludeInactive(include: Boolean) {
        // The value is set synchronously before the reload so that the request below reads the new
        // setting; this setter must run on the main thread.
        includeInactive.value = include
        loadSubscriptions()
    }

    fun loadSubscriptions() {
        // The loading resource is posted before the request starts, so observers can show it until
        // a handler posts the result.
        resourceState.postValue(BaseResource.loading(null))
        executeRequest(
            dataManger.getAccountTypes(includeInactive.value.yes()),
            ::onSubscriptionsReportSuccess,
            ::onSubscriptionsReportError,
        )
    }
}
