/*
 * Drives the users screens: each load or action method sends a request through apiService on the
 * io scheduler, delivers on the main thread, and hands the result to an observer that writes into
 * one LiveData the fragments watch. The filter-list methods build selectable items from values
 * cached in preferences through SessionCache, read fresh on every call. Navigation arguments reach
 * the indexes only through restoreState, so until it runs fragmentIndex and selectedIndex stay -1
 * and pageIndex stays 0. Most list loaders first move a query containing '%' into the user id
 * field, changing the caller's request object in place.
 */
package app.users

import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.ui.bindings.SessionCache
import app.dialogs.SelectableItem
import app.ui.base.BaseViewModel
import app.ui.util.logValue
import com.elbetra.resellers.domain.BaseNoResponseObserver
import com.elbetra.resellers.domain.BaseObserver
import com.elbetra.resellers.domain.enums.Status
import com.elbetra.resellers.domain.requests.users.ErrorRequest
import com.elbetra.resellers.domain.requests.users.SessionCompletedRequest
import com.elbetra.resellers.domain.requests.users.SessionOnlineRequest
import com.elbetra.resellers.domain.requests.users.TestRequest
import com.elbetra.resellers.domain.requests.users.UserInvoiceRequest
import com.elbetra.resellers.domain.requests.users.UserRequest
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.ListResponse
import com.elbetra.resellers.domain.responses.users.AccountStatusFull
import com.elbetra.resellers.domain.responses.users.User
import com.elbetra.resellers.domain.responses.users.UserObject
import com.elbetra.resellers.domain.responses.users.UsersError
import com.elbetra.resellers.domain.responses.users.UsersInvoice
import com.elbetra.resellers.domain.responses.users.UsersTest
import com.elbetra.resellers.domain.responses.users.traffic.Session

class UsersViewModel : BaseViewModel() {

    /**
     * Only restoreState sets this, copying the isBackEnabled argument.
     */
    var isSearching: Boolean = false
        private set

    /**
     * Set from the navigation arguments in restoreState and cleared by clearSelectedUser.
     */
    var userId: String? = null
    var searchQuery: String? = null
    var searchText: String? = null

    /** The text searched with the keyboard's search action, sent by the tabs as their query. */
    val query: String?
        get() = searchQuery

    var anchorView: View? = null

    private var _pageIndex = MutableLiveData(0)

    /**
     * Exposes the same mutable object as _pageIndex, so observers and callers share one value that
     * any of them can change.
     */
    val pageIndex: MutableLiveData<Int> = _pageIndex

    /**
     * Stays -1 until restoreState copies accountStatusId into it.
     */
    private var _fragmentIndex = -1

    val fragmentIndex: Int
        get() = _fragmentIndex

    /**
     * -1 means no time period; restoreState overwrites it only when a period is passed, so an
     * earlier choice survives otherwise.
     */
    private var _selectedIndex = -1

    val selectedIndex: Int
        get() = _selectedIndex

    val usersLiveData = MutableLiveData<BaseResponse<ListResponse<User>>>()

    private val userDetailLiveData = MutableLiveData<BaseResponse<User>>()

    val extendLiveData = MutableLiveData<BaseResponse<Boolean>>()

    /**
     * Receives the result of disconnectUser.
     */
    private val disconnectLiveData = MutableLiveData<BaseResponse<Boolean>>()

    val autocompleteLiveData = MutableLiveData<BaseResponse<ArrayList<UserObject>>>()
    val activeSessionLiveData = MutableLiveData<BaseResponse<ListResponse<Session>>>()
    val completedSessionLiveData = MutableLiveData<BaseResponse<ListResponse<Session>>>()


    val errorsLiveData = MutableLiveData<BaseResponse<ListResponse<UsersError>>>()
    val testsLiveData = MutableLiveData<BaseResponse<ListResponse<UsersTest>>>()
    val invoicesLiveData = MutableLiveData<BaseResponse<ListResponse<UsersInvoice>>>()

    val selectedUserLiveData = MutableLiveData<User?>()

    val resetLiveData = MutableLiveData<BaseResponse<String>>()
    private val statusLiveData = MediatorLiveData<Status>()

    val showPasswordLiveData = MutableLiveData<BaseResponse<String>>()

    val passwordUserLiveData = MutableLiveData<BaseResponse<String>>()

    val userIdLiveData = MutableLiveData<String?>()

    /**
     * Mutates the passed request: for example query "ab%" leaves the request with userId "ab%" and
     * query null, while "ab" is sent unchanged. The result, wrapped by BaseObserver, lands in
     * usersLiveData.
     */
    fun loadUsers(request: UserRequest) {
        // A query containing '%' is sent as a user id pattern instead
        if (request.query?.contains('%') == true){
            request.userId = request.query
            request.query = null
        }
        // Logged after the rewrite, so the log shows the values actually sent.
        request.logValue()
        apiService.getUsersAll(request.toMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BaseObserver(usersLiveData))
    }

    /**
     * Same '%' rewrite as loadUsers; the result goes to errorsLiveData.
     */
    fun loadErrors(request: ErrorRequest) {
        if (request.query?.contains('%') == true){
            request.userId = request.query
            request.query = null
        }
        apiService.getUsersErrors(request.toMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BaseObserver(errorsLiveData))
    }

    /**
     * Same '%' rewrite as loadUsers; the result goes to invoicesLiveData.
     */
    fun loadInvoices(request: UserInvoiceRequest) {
        if (request.query?.contains('%') == true){
            request.userId = request.query
            request.query = null
        }
        apiService.getUsersInvoices(request.toMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BaseObserver(invoicesLiveData))
    }
    /**
     * Has no '%' rewrite, so such a query is sent as the query itself; the result goes to
     * testsLiveData.
     */
    fun loadTests(request: TestRequest) {
        apiService.getUsersTest(request.toMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BaseObserver(testsLiveData))
    }

    /**
     * Copies navigation arguments into the view model's state and should run before the indexes
     * are read.
     */
    fun restoreState(bundle: UsersFragmentArgs) {
        _fragmentIndex = bundle.accountStatusId
        if (bundle.timePeriodId != -1) {
            _selectedIndex = bundle.timePeriodId
        }
        userId = bundle.userId
        isSearching = bundle.isBackEnabled
        // A negative type leaves the current page untouched.
        if (bundle.type >= 0) {
            _pageIndex.postValue(bundle.type)
        }
        // Runs after the type check, so with type 2 and reset set the page ends at 0.
        if (bundle.reset) {
            _pageIndex.postValue(0)
        }
    }

    /**
     * postValue lets this run off the main thread; observers see the user on a later main-thread
     * pass, not during this call.
     */
    fun selectUser(user: User) {
        selectedUserLiveData.postValue(user)
    }

    /**
     * Each id is added only when non-null, so with both null an empty map is sent; the result goes
     * to showPasswordLiveData.
     */
    fun showPassword(userId: String?, userIndex: Int?) {
        val map = HashMap<String, Any>()
        if (userIndex != null) {
            map["userindex"] = userIndex
        }
        if (userId != null) {
            map["userid"] = userId
        }
        apiService.showUserPassword(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BaseObserver(showPasswordLiveData))
    }

    /**
     * Unlike loadUsers, the result is wrapped by BaseNoResponseObserver before reaching
     * autocompleteLiveData.
     */
    fun autocompleteUsers(letter: String) {
        apiService.autocomplete(letter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BaseNoResponseObserver(autocompleteLiveData))
    }

    /**
     * userId is cleared at once, while the null selection reaches observers later because it is
     * posted.
     */
    fun clearSelectedUser() {
        selectedUserLiveData.postValue(null)
        userId = null
    }

    /**
     * userIndex is always sent and userId only when non-null; the result goes to
     * disconnectLiveData.
     */
    fun disconnectUser(
        userIndex: Int,
        userId: String?,
    ) {
        val map = HashMap<String, Any>()
        map["userindex"] = userIndex
        if (userId != null) {
            map["userid"] = userId
        }
        apiService.disconnectUser(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BaseObserver(disconnectLiveData))
    }

    /**
     * Sends the index directly instead of a map; the result goes to extendLiveData.
     */
    fun extendUser(userIndex: Int) {
        apiService.extendUser(userIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BaseObserver(extendLiveData))
    }

    /**
     * Same '%' rewrite as loadUsers, but the result reaches activeSessionLiveData through
     * BaseNoResponseObserver.
     */
    fun loadActiveSessions(request: SessionOnlineRequest) {
        if (request.query?.contains('%') == true){
            request.userId = request.query
            request.query = null
        }
        apiService.getActiveSession(request.toMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BaseNoResponseObserver(activeSessionLiveData))
    }
    /**
     * Same '%' rewrite as loadUsers; the result reaches completedSessionLiveData through
     * BaseNoResponseObserver.
     */
    fun loadCompletedSessions(request: SessionCompletedRequest) {
        if (request.query?.contains('%') == true){
            request.userId = request.query
            request.query = null
        }
        apiService.getCompletedSession(request.toMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BaseNoResponseObserver(completedSessionLiveData))
    }

    /**
     * Builds one item per cached invoice order-by key, in cached order; returns an empty list when
     * nothing is cached.
     */
    fun getFilterKeys(): ArrayList<SelectableItem> {
        return ArrayList<SelectableItem>().apply {
            val cache = SessionCache(preference).getUserInvoiceOrderBy()
            cache?.forEach { key ->
                add(SelectableItem(key))
            }
        }
    }
    /**
     * Uses only the keys of the cached invoice-status map, dropping its values, in the map's
     * iteration order; empty when nothing is cached.
     */
    fun getFilterMapKeys(): ArrayList<SelectableItem> {
        return ArrayList<SelectableItem>().apply {
            val cache = SessionCache(preference).getUserInvoiceStatuses()
            cache?.forEach { (key, _) ->
                add(SelectableItem(key))
            }
        }
    }

    /**
     * Builds items from the cached session order-by values; empty when nothing is cached.
     */
    fun getStatusNames(): ArrayList<SelectableItem> {
        return ArrayList<SelectableItem>().apply {
            val cache = SessionCache(preference).getFilterSessionOrderBy()
            cache?.forEach { key ->
                add(SelectableItem(key))
            }
        }
    }

    /**
     * Builds items from the cached user order-by values; empty when nothing is cached.
     */
    fun getAccountNames(): ArrayList<SelectableItem> {
        return ArrayList<SelectableItem>().apply {
            val cache = SessionCache(preference).getFilterUserOrderBy()
            cache?.forEach { key ->
                add(SelectableItem(key))
            }
        }
    }

    /**
     * userIndex is always sent; userID, when present, is also sent and written to userIdLiveData.
     */
    fun showPasswordForUser(user: User) {
        val map = HashMap<String, Any>()
        map["userindex"] = user.userIndex
        user.userID?.let {
            map["userid"] = it
            // setValue is synchronous and must run on the main thread; since it precedes the
            // request, the id is already in place when passwordUserLiveData updates.
            userIdLiveData.setValue(it)
        }
        apiService.showUserPassword(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BaseObserver(passwordUserLiveData))
    }

    /**
     * Returns the cached list as is, which may be null when nothing is stored.
     */
    fun getAccountStatuses(): ArrayList<AccountStatusFull>? {
        return SessionCache(preference).getAllAccountStatuses()
    }

    /**
     * Returns the cached invoice type map as is, which may be null.
     */
    fun getUserMap(): HashMap<String, String>? {
        return SessionCache(preference).getUserInvoiceTypes()
    }
}
