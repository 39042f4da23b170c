package viewmodel

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import com.elbetra.resellers.domain.BaseObserver
import com.elbetra.resellers.domain.responses.BaseResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

/**
 * The user password screen: shows the current user or account password (POST user/showpassword,
 * user/showaccountpassword) and changes it (POST user/changepassword, user/changeaccountpassword).
 */
class UserPasswordViewModel : BaseViewModel() {

    val passwordData = MutableLiveData<BaseResponse<String>>()
    val statusData = MutableLiveData<BaseResponse<Boolean>>()

    fun loadUserPassword(userId: String?, userIndex: Int?) {
        load(apiService.showUserPassword(userMap(userId, userIndex)))
    }

    fun loadAccountPassword(userId: String?, userIndex: Int?) {
        load(apiService.showAccountPassword(userMap(userId, userIndex)))
    }

    fun changeUserPassword(userIndex: Int?, password: String) {
        change(apiService.changeUserPassword(passwordMap(userIndex, password)))
    }

    fun changeAccountPassword(userIndex: Int?, password: String) {
        change(apiService.changeAccountPassword(passwordMap(userIndex, password)))
    }

    private fun userMap(userId: String?, userIndex: Int?) = HashMap<String, Any>().apply {
        userIndex?.let { put("userindex", it) }
        userId?.let { put("userid", it) }
    }

    private fun passwordMap(userIndex: Int?, password: String) = HashMap<String, Any>().apply {
        userIndex?.let { put("userindex", it) }
        put("password", password)
    }

    private fun load(call: Observable<Response<BaseResponse<String>>>) {
        call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BaseObserver(passwordData))
    }

    private fun change(call: Observable<Response<BaseResponse<Boolean>>>) {
        call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BaseObserver(statusData))
    }
}
