package app.affiliate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import com.elbetra.resellers.domain.BaseResource
import com.elbetra.resellers.domain.responses.AffiliateGroup
import com.elbetra.resellers.domain.responses.BaseResponse

/**
 * Affiliate group report: loads the groups once on creation and again on refresh.
 */
class AffiliateViewModel : BaseViewModel() {

    private val loadingState = MutableLiveData(false)
    val loading: LiveData<Boolean> = loadingState

    private val groupsState = MutableLiveData<BaseResource<BaseResponse<List<AffiliateGroup>>>>()
    val groups: LiveData<BaseResource<BaseResponse<List<AffiliateGroup>>>> = groupsState

    init {
        loadGroups()
    }

    fun refresh() {
        loadGroups()
    }

    private fun loadGroups() {
        loadingState.postValue(true)
        groupsState.postValue(BaseResource.loading(groupsState.value?.data))
        executeRequest(dataManger.getAffiliateGroup(), ::onGroupsSuccess, ::onGroupsError)
    }

    private fun onGroupsSuccess(resource: BaseResource<BaseResponse<List<AffiliateGroup>>>) {
        loadingState.postValue(false)
        groupsState.postValue(resource)
    }

    private fun onGroupsError(throwable: Throwable) {
        loadingState.postValue(false)
        groupsState.postValue(BaseResource.error(throwable.message))
    }
}
