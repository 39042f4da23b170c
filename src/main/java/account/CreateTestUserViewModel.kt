package account

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import com.elbetra.resellers.domain.BaseNoResponseObserver
import com.elbetra.resellers.domain.BaseObserver
import com.elbetra.resellers.domain.requests.users.CreateTestUserRequest
import com.elbetra.resellers.domain.responses.BaseResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Create-test-user form: user id availability (POST user/checkuseravailable), the number of tests
 * left for the chosen affiliate (GET testcount) and the creation itself (POST user/newtestuser).
 */
class CreateTestUserViewModel : BaseViewModel() {

    val userIdResult = MutableLiveData<BaseResponse<Boolean>>()
    val testsAvailableResponse = MutableLiveData<BaseResponse<Int>>()
    val submitResponse = MutableLiveData<BaseResponse<Int>>()

    private var affiliateIndex: Int? = null

    fun loadAffiliates() {
        getAffiliateItems()
    }

    /**
     * Choosing an affiliate reloads how many tests it has left; null asks for the current one.
     */
    fun setAffiliateIndex(index: Int?) {
        affiliateIndex = index
        apiService.getTestCount(affiliateIndex)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BaseNoResponseObserver(testsAvailableResponse))
    }

    fun checkUserAvailable(userId: CharSequence?) {
        // An empty id is not sent.
        if (userId.isNullOrBlank()) return
        apiService.checkUserAvailable(userId.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BaseObserver(userIdResult))
    }

    fun submit(request: CreateTestUserRequest) {
        apiService.createTestUser(request.toMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BaseObserver(submitResponse))
    }
}
