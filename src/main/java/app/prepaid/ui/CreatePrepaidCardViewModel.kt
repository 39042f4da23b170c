package app.prepaid.ui

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import com.elbetra.resellers.domain.BaseNoResponseObserver
import com.elbetra.resellers.domain.BaseObserver
import com.elbetra.resellers.domain.requests.users.RefillPrepayRequest
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.PrepaidCardResponse
import com.elbetra.resellers.domain.responses.PrepaidCardValidation
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Refills a user with a prepaid card: the card and PIN are validated first, then the card's
 * details are fetched, and the refill is submitted last. Shared by the refill screen and its
 * activity.
 */
class CreatePrepaidCardViewModel : BaseViewModel() {

    val cardNumber = MutableLiveData<String>()

    /** Whether the refill switch is on; the binding reads it as isRefillEnabled(). */
    val isRefillEnabled = MutableLiveData(false)

    val onlineStatusData = MutableLiveData<String?>()

    val validationResult = MutableLiveData<BaseResponse<PrepaidCardValidation?>>()
    val cardInfoResult = MutableLiveData<BaseResponse<PrepaidCardResponse?>>()
    val submitResult = MutableLiveData<BaseResponse<Boolean?>>()

    fun setRefillEnabled(enabled: Boolean) {
        isRefillEnabled.value = enabled
    }

    /**
     * A result with no data and no status change, posted to clear an earlier validation.
     */
    fun emptyValidation(): BaseResponse<PrepaidCardValidation?> = BaseResponse()

    fun validateCard(cardNumber: String, pin: String) {
        apiService.validatePrepaidCard(cardFields(cardNumber, pin))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BaseNoResponseObserver(validationResult))
    }

    fun fetchCardInfo(cardNumber: String, pin: String) {
        apiService.checkPrepaidCard(cardFields(cardNumber, pin))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BaseNoResponseObserver(cardInfoResult))
    }

    fun submitRefill(request: RefillPrepayRequest) {
        apiService.refillPrepay(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BaseObserver(submitResult))
    }

    // The card is sent under the same keys as when a prepaid user is created.
    private fun cardFields(cardNumber: String, pin: String): HashMap<String, Any> =
        hashMapOf("Identifier" to cardNumber, "Pin" to pin)
}
