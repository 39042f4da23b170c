/*
 * Holds the state of the prepay search screen: the editable request, the paging index, and
 * LiveData fields that the UI observes. loadPage copies startIndex into the request and then calls
 * searchPrepays. That call runs the search on the IO scheduler and delivers the response to
 * prepayResult on the main thread. reset clears the cached accounts, statuses and rows, then
 * starts the status-filter load and the account fetch again.
 */
package app.prepay.ui

import androidx.lifecycle.MutableLiveData

import app.ui.base.BaseViewModel

import com.elbetra.resellers.domain.BaseNoResponseObserver
import com.elbetra.resellers.domain.BaseObserver
import com.elbetra.resellers.domain.SublistModel
import com.elbetra.resellers.domain.requests.business.PrepayRequest
import com.elbetra.resellers.domain.responses.Account
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.ListResponse
import com.elbetra.resellers.domain.responses.business.PrepayResponse
import com.elbetra.resellers.domain.responses.users.AccountStatusFull

import java.util.ArrayList
import java.util.HashMap

import app.dialogs.SelectableItem

class PrepayViewModel : BaseViewModel() {

    /**
     * Copied into request.startIndex by loadPage. This class only ever sets it back to zero.
     */
    var startIndex = 0
    var prepayResult: MutableLiveData<BaseResponse<ListResponse<PrepayResponse>>> = MutableLiveData()
    var statusFilters: MutableLiveData<BaseResponse<HashMap<String, String>>> = MutableLiveData()
    /**
     * The same request object is reused across pages, so filter values set on it carry over to
     * every page.
     */
    var request: PrepayRequest = PrepayRequest()
    var accountStatuses: ArrayList<AccountStatusFull> = ArrayList()
    var accounts: ArrayList<Account> = ArrayList()
    var rows: ArrayList<SelectableItem> = ArrayList()
    var sublist: SublistModel? = null

    fun reset(){
        sublist = null
        accountStatuses = ArrayList()
        accounts = ArrayList()
        rows = ArrayList()
        loadStatusFilters()
        fetchAllAccounts()
    }



    fun loadPage(isNewRequest: Boolean) {
        // Without this, a new search would start at the offset of the previous one.
        if (isNewRequest) {   // If this is a fresh request, reset the start index to zero
            startIndex = 0
        }
        request.startIndex = startIndex
        searchPrepays()
    }

    fun searchPrepays() {
        // The request is sent as a map, so only the fields present in toMap reach the server.
        apiService.prepaySearch(request.toMap())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(BaseNoResponseObserver(prepayResult))
    }

    /**
     * Private, and called only from reset. The result goes to statusFilters.
     */
    private fun loadStatusFilters() {
        apiService.prepayStatusFilters
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(BaseObserver(statusFilters))
    }
}
