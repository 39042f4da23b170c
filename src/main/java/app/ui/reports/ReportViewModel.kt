package app.ui.reports

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import com.elbetra.resellers.domain.BaseResource
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.business.reports.SubscriptionsReport

/**
 * Subscriptions report (POST reports/usersSubscriptions): loaded on creation and on refresh.
 */
class ReportViewModel : BaseViewModel() {

    private val loading = MutableLiveData(false)
    val loadingLiveData: LiveData<Boolean> = loading

    private val subscriptions = MutableLiveData<BaseResource<BaseResponse<SubscriptionsReport?>?>>()
    val subscriptionsResponse: LiveData<BaseResource<BaseResponse<SubscriptionsReport?>?>> = subscriptions

    init {
        loadReport()
    }

    fun refresh() {
        loadReport()
    }

    private fun loadReport() {
        loading.postValue(true)
        executeRequest(dataManger.getSubscriptionsReport(), ::onReportSuccess, ::onReportError)
    }

    private fun onReportSuccess(resource: BaseResource<BaseResponse<SubscriptionsReport?>?>) {
        loading.postValue(false)
        subscriptions.postValue(resource)
    }

    private fun onReportError(throwable: Throwable) {
        loading.postValue(false)
        subscriptions.postValue(BaseResource.error(throwable.message))
    }
}
