/*
 * Asks apiService whether a user id is available, running the call on the IO scheduler and
 * delivering the result on the main thread into userIdResult through a BaseObserver.
 */
package app.createuser

import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers as IoSchedulers
import io.reactivex.android.schedulers.AndroidSchedulers as MainThreadSchedulers
import app.ui.base.BaseViewModel
import com.elbetra.resellers.domain.BaseObserver
import com.elbetra.resellers.domain.responses.BaseResponse

abstract class UserAvailabilityViewModel : BaseViewModel() {
    val userIdResult: MutableLiveData<BaseResponse<Boolean>> = MutableLiveData()

    fun checkUserAvailable(userId: String) {
        apiService.checkUserAvailable(userId)
            .subscribeOn(IoSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(BaseObserver(userIdResult))
    }
}
