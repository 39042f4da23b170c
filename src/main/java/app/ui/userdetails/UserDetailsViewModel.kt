/*
 * Loads one reseller user's details and runs the actions on that user: extend, disconnect, show
 * password, edit and fetch the latest link test. Most requests are subscribed on the io scheduler
 * and observed on the main thread. A BaseObserver posts each result into that action's own
 * response LiveData. status and errorEvent merge those response streams, so screens watch one
 * status and one error. user is mapped from the details response, and several methods read
 * user.value, so they only act once details have loaded. saveUserDetails uses its own observer: it
 * writes errors straight into errorEvent and reloads details after a successful save.
 */
package app.ui.userdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.ui.base.BaseViewModel
import app.ui.bindings.Event
import com.elbetra.resellers.domain.BaseObserver
import com.elbetra.resellers.domain.enums.DetailAction
import com.elbetra.resellers.domain.enums.Status
import com.elbetra.resellers.domain.responses.BaseError
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.users.User
import com.elbetra.resellers.domain.responses.users.UserLinkTest
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class UserDetailsViewModel : BaseViewModel() {

     /**
      * Only loadUserDetails feeds this stream, and user, status and errorEvent all derive from it.
      */
     private val userResponse = MutableLiveData<BaseResponse<User?>>()
     val extendResponse = MutableLiveData<BaseResponse<Boolean?>>()
     val passwordResponse = MutableLiveData<BaseResponse<String?>>()
     private val disconnectResponse = MutableLiveData<BaseResponse<Boolean?>>()

     private val pendingStringResponse = MutableLiveData<BaseResponse<String?>?>()
     val showUserPasswordResult = MutableLiveData<BaseResponse<String?>>()

    /**
     * Holds null until a details response arrives, and LiveData map only updates while user is
     * observed. loadLatestUserTest, emitUserIndex and refreshSelectedUserId see null before that.
     */
    val user: LiveData<User?> = userResponse.map { response -> response.data }

    /** Latest link test of the loaded user */
    private val latestUserLinkTest: MutableLiveData<UserLinkTest?> = MutableLiveData<UserLinkTest?>()

    /**
     * latestUserLinkTest [LiveData] value getter
     */
    fun getLatestUserLinkTest(): MutableLiveData<UserLinkTest?> {
        return latestUserLinkTest
    }

    val selectedUserId: MutableLiveData<String?> = MutableLiveData<String?>()

    val detailAction: MutableLiveData<DetailAction> = MutableLiveData<DetailAction>()

    fun setDetailAction(action: DetailAction) {
        detailAction.value = action
    }

    /**
     * Requests link tests for the loaded user's ID, which is null if no user is loaded. The first
     * item becomes the latest test and an empty list posts null. A missing items list leaves the
     * old value in place, and failures are ignored.
     */
    fun loadLatestUserTest() {
        executeRequest(
            dataManger.getLatestUserLinkTest(user.value?.userID),
            {response ->
                response.data?.data?.items?.let {

                    if(it.isNotEmpty()) {
                        latestUserLinkTest.postValue(it[0])
                    } else {
                        latestUserLinkTest.postValue(null)
                    }
                }
            }, { response ->

            })
    }

    /**
     * userindex is always sent, but userid is sent and posted to selectedUserId only when the user
     * has one. The result goes to showUserPasswordResult.
     */
    fun loadUserPassword(user: User) {
        val map = HashMap<String, Any?>()
        map["userindex"] = user.userIndex
        val userId = user.userID
        if (userId != null) {
            map["userid"] = userId
            selectedUserId.postValue(userId)
        }
        apiService.showUserPassword(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BaseObserver(showUserPasswordResult))
    }

    /**
     * Wraps the loaded user's index in an Event for userIndexEvent. Nothing is posted when no user
     * is loaded.
     */
    fun emitUserIndex() {
        user.value?.let {
            Event(it.userIndex)
        }?.run {
            userIndexEvent.postValue(this)
        }
    }

    private val selectedUserIdEvent = MutableLiveData<String?>()

    val selectedUserIdLive: LiveData<String?> = selectedUserIdEvent


    fun refreshSelectedUserId() {
        selectedUserIdEvent.postValue(user.value?.userID)
    }

    fun clearSelectedUserId() {
        selectedUserIdEvent.postValue(null)
    }

    private val flagState = MutableLiveData(true)
    val flagStateLive: LiveData<Boolean> = flagState

    private val successFlag = MutableLiveData(false)
    val successFlagLive: LiveData<Boolean>
        get() = successFlag
    val pendingFlag         = MutableLiveData(false)


    fun clearSuccessFlag() {
      successFlag.postValue(false)
    }

    fun markPending() {
      pendingFlag.postValue(true)
    }



    private var selectedIndex  = -1
      fun setSelectedIndex(index: Int) {
     selectedIndex = index
    }

    fun setFlagState(state: Boolean) {
        flagState.postValue(state)
    }



    /**
     * The response lands in userResponse. That updates user, and through the mediators, status and
     * errorEvent.
     */
    fun loadUserDetails(userIndex: Int) {

        apiService.getUserDetails(userIndex)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BaseObserver(userResponse))
    }

     /**
      * Each source copies the status of the response that changed last, so status reflects the
      * most recent request of any of the four kinds.
      */
     val status = MediatorLiveData<Status?>().apply {
        addSource(userResponse) { res -> value = res.status }
        addSource(extendResponse) { res -> value = res.status }
        addSource(disconnectResponse) { res -> value = res.status }
        addSource(passwordResponse) { res -> value = res.status }
    }
     /**
      * Mirrors the error of the latest response, the same way status does. saveUserDetails also
      * writes this directly.
      */
     val errorEvent = MediatorLiveData<BaseError?>().apply {
        addSource(userResponse)    { res -> value = res.error }
        addSource(extendResponse) { res -> value = res.error }
        addSource(disconnectResponse)  { res -> value = res.error }
        addSource(passwordResponse)  { res -> value = res.error }
    }



    private val loadingState = MutableLiveData<Event<Boolean?>?>()

     /**
      * userid is added only when non-null. The result flows through disconnectResponse into status
      * and errorEvent.
      */
     fun disconnectUser(userIndex: Int, userId: String?) {
        val map = HashMap<String, Any>()
        map["userindex"] = userIndex
        userId?.let { map["userid"] = it }

        apiService.disconnectUser(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BaseObserver(disconnectResponse))
    }

     val userIndexEvent = MutableLiveData<Event<Int?>?>()


     fun extendUser(userIndex: Int) {
        apiService.extendUser(userIndex)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BaseObserver(extendResponse))
    }


    //edit user start


     fun saveUserDetails(user: User) {
        // These changes are made on the caller's User object itself before it is sent. The display
        // name is trimmed, so " Ann " becomes "Ann".
        user.email = null
        user.mobilePhone = null
        user.displayName = user.displayName?.trim()

        apiService.setUserDetails(user.userIndex, user)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<BaseResponse<Boolean?>?>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(response: Response<BaseResponse<Boolean?>?>) {
                    // A missing body counts as failure, as does isSuccessful being false or null.
                    // A failed body with no error falls back to BaseError(code = 1).
                    if (response.body()?.isSuccessful != true) {
                        errorEvent.value = response.body()?.error ?: BaseError(code = 1)
                        // The error is set at once and null is posted to run later on the main
                        // thread. Observers see the error once before the value resets.
                        errorEvent.postValue(null)
                        loadingState.postValue(Event(false))
                    } else {
                        if (response.body() != null) {
                            // successFlag stays true until clearSuccessFlag is called. Reloading
                            // by the same index refreshes user with the saved data.
                            successFlag.postValue(true)
                            loadUserDetails(user.userIndex)
                            loadingState.postValue(Event(true))
                        }

                    }
                }

                // Network errors are reported like a refused save.
                override fun onError(e: Throwable) {
                    errorEvent.value = BaseError(code = 1)
                    errorEvent.postValue(null)
                    loadingState.postValue(Event(false))
                }

                override fun onComplete() {}
            })
    }

    //edit user end
}
