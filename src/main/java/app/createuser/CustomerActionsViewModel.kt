package app.createuser

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import com.elbetra.resellers.domain.BaseNoResponseObserver
import com.elbetra.resellers.domain.BaseObserver
import com.elbetra.resellers.domain.responses.BaseResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The create-user sheet's data: the deposit balance (GET affiliate/deposit/balance) and the number
 * of test users left (GET testcount).
 */
class CustomerActionsViewModel : BaseViewModel() {

    val depositResponse = MutableLiveData<BaseResponse<Float>>()
    val testCountResponse = MutableLiveData<BaseResponse<Int>>()

    fun loadDepositBalance() {
        apiService.getDepositBalance()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BaseObserver(depositResponse))
    }

    fun loadTestUserCount() {
        apiService.getTestCount(null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BaseNoResponseObserver(testCountResponse))
    }
}
