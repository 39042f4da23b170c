/*
 * Fetches the selectable accounts and asks the API to change a user's account type. Each request
 * runs on the RxJava IO scheduler and is observed on the Android main thread. Each call gets a
 * BaseObserver built around the LiveData it reports to. That LiveData is accounts for the list and
 * result for the change request.
 */
package ui.accounts

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import com.elbetra.resellers.domain.BaseObserver
import com.elbetra.resellers.domain.responses.Account
import com.elbetra.resellers.domain.responses.BaseResponse
import java.util.HashMap

class ChangeAccountViewModel : BaseViewModel() {
    /**
     * Receives the response to changeAccountType, which carries a Boolean payload.
     */
    val result = MutableLiveData<BaseResponse<Boolean>>()
    val accounts = MutableLiveData<BaseResponse<ArrayList<Account>>>()

    /** The account types the user can be moved to (GET accounts/all). */
    fun loadAccounts() {
        apiService.getAllAccounts()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(BaseObserver(accounts))
    }

    fun changeAccountType(account: Account, userId: String) {

        // The request sends only the account's accountIndex as "AccountIndex", alongside "UserId".
        // No other Account field goes to the server.
        val queries: HashMap<String, Any> = HashMap()
        queries["AccountIndex"] = account.accountIndex
        queries["UserId"] = userId

        apiService.changeAccountType(queries)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(BaseObserver(result))

    }
}
