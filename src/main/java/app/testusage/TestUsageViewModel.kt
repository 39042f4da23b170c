/*
 * Loads the test usage list as soon as the view model is created. The result goes through
 * usageState, which first holds a loading resource, then either the fetched resource or an error
 * resource built from the exception message.
 */
package app.testusage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import com.elbetra.resellers.domain.BaseResource
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.ListResponse
import com.elbetra.resellers.domain.responses.users.UsersTest

class TestUsageViewModel : BaseViewModel() {
    private val loadingState = MutableLiveData(false)
    val loading: LiveData<Boolean> = loadingState
    private val usageState = MutableLiveData<BaseResource<BaseResponse<ListResponse<UsersTest?>?>?>>()
    private val usage: LiveData<BaseResource<BaseResponse<ListResponse<UsersTest?>?>?>> = usageState

    /**
     * Runs after the base class has finished construction, so dataManger from BaseViewModel is
     * already set up.
     */
    init {
        fetchTestUsage()
    }

    private fun onTestUsageSuccess(resource: BaseResource<BaseResponse<ListResponse<UsersTest?>?>?>) {
        loadingState.postValue(false)
        usageState.postValue(resource)
    }

    private fun onTestUsageError(e: Throwable) {
        usageState.postValue(BaseResource.error(e.message))
    }

    /**
     * Posts the loading state before starting the request. Because the method is public, it can be
     * called again to reload the list.
     */
    fun fetchTestUsage() {
        usageState.postValue(BaseResource.loading(null))
        executeRequest(dataManger.getTestUsage(), ::onTestUsageSuccess, ::onTestUsageError)
    }
}
