package app.businessprices

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import com.elbetra.resellers.domain.BaseNoResponseObserver
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.business.CardList
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Card prices of the business prices screen: the prices the reseller pays and the prices for
 * users, each loaded on demand into its own response.
 */
class BusinessPricesViewModel : BaseViewModel() {

    val resellerCards = MutableLiveData<BaseResponse<CardList>>()
    val userCards = MutableLiveData<BaseResponse<CardList>>()

    fun loadResellerCards() {
        apiService.prepayCardForSeller
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BaseNoResponseObserver(resellerCards))
    }

    fun loadUserCards() {
        apiService.prepayCardForUser
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BaseNoResponseObserver(userCards))
    }
}
