/*
 * Holds the deposit screen's state. It fetches user details, the deposit balance and the account
 * cost through apiService on the io scheduler, then delivers each result on the main thread into a
 * private response LiveData. Public values are derived from those responses with map. Status and
 * error are mediators over those responses, so whichever watched response arrives last sets them.
 * A deposit password is kept in preferences together with its save time, and a one-hour window
 * decides whether it is read back or replaced.
 */
package app.deposit2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import io.reactivex.schedulers.Schedulers as IoSchedulers
import app.ui.base.BaseViewModel
import com.elbetra.resellers.domain.BaseObserver
import com.elbetra.resellers.domain.enums.Status
import com.elbetra.resellers.domain.requests.users.RefillDepositRequest
import com.elbetra.resellers.domain.responses.BaseError
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.users.User
import com.elbetra.resellers.domain.responses.users.create.AccountCost
import app.ui.util.put
import io.reactivex.android.schedulers.AndroidSchedulers as MainThreadSchedulers

class DepositViewModel : BaseViewModel() {

    private val depositResponse = MutableLiveData<BaseResponse<Float>>()
    private val userResponse = MutableLiveData<BaseResponse<User>>()
    private val costResponse = MutableLiveData<BaseResponse<AccountCost>>()

    val refillResponse = MutableLiveData<BaseResponse<Boolean>>()

    val user: LiveData<User?> = userResponse.map(::extractUser)

    val cost: LiveData<AccountCost?> = costResponse.map(::extractAccountCost)

    val deposit: LiveData<Float?> = depositResponse.map(::extractDeposit)

    /**
     * Drops the fraction and turns a missing deposit into 0, so 12.7 becomes 12 and null becomes
     * 0.
     */
    val depositAmount: LiveData<Int> = deposit.map(::toIntOrZero)

    val balance = MutableLiveData<Float>()

    val availableBalance = MutableLiveData<Int>()

    /**
     * Yields null when the response carries no data or the cost has no value.
     */
    val costAmount: LiveData<Int?> = costResponse.map(::extractCostAmount)

    val accountImagePath = MutableLiveData<String>()

    /**
     * Both sources write the same value, so the latest user or cost response decides the shown
     * status.
     */
    val status = MediatorLiveData<Status>().apply {
        addSource(userResponse, ::forwardUserStatus)
        addSource(costResponse, ::forwardCostStatus)
    }

    /**
     * Each source copies its response's error, so the most recent response wins, even when its
     * error is null.
     */
    val error = MediatorLiveData<BaseError>().apply {
        addSource(costResponse, ::forwardCostError)
        addSource(depositResponse, ::forwardDepositError)
        addSource(accountsResponse, ::forwardDepositAmountError)
        addSource(userResponse, ::forwardUserError)
    }

    private fun forwardUserError(response: BaseResponse<*>) {
        error.value = response.error
    }

    private fun forwardUserStatus(response: BaseResponse<*>) {
        status.value = response.status
    }

    private fun forwardCostStatus(response: BaseResponse<*>) {
        status.value = response.status
    }

    private fun forwardCostError(response: BaseResponse<*>) {
        error.value = response.error
    }

    private fun forwardDepositError(response: BaseResponse<*>) {
        error.value = response.error
    }

    private fun forwardDepositAmountError(response: BaseResponse<*>) {
        error.value = response.error
    }

    fun getCachedDepositPassword(): String? {
        // When nothing was ever saved, the 0L default makes now - lastTime far larger than an
        // hour, so the method returns null.
        val lastTime = preference.getLong("create_deposit_time", 0L)
        val now = System.currentTimeMillis()
        val oneHour = 60 * 60 * 1000
        // For example, a password saved 30 minutes ago gives 1,800,000 ms, which is under
        // 3,600,000, so it is returned. After 90 minutes the method returns null.
        return if (now - lastTime < oneHour) {
            preference.getString("create_deposit_password", null)
        } else {
            null
        }
    }

    fun loadUserDetails(userId: Int) {

        // The request runs on io and is observed on the main thread. userResponse, handed to
        // BaseObserver, feeds user, status and error.
        apiService.getUserDetails(userId)
            .subscribeOn(IoSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(BaseObserver(userResponse))
    }

    fun hasDepositPassword(): Boolean {
        // A missing key reads as "", so a blank or absent password counts as none. The save age is
        // ignored here, unlike in getCachedDepositPassword.
        return !(preference.getString("create_deposit_password", "") as String).isBlank()
    }

    fun refillDeposit(refillDepositRequest: RefillDepositRequest) {
        apiService.refillDeposit(refillDepositRequest)
            .subscribeOn(IoSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(BaseObserver(refillResponse))
    }

    fun saveDepositPassword(password: String?) {
        // A null password leaves the stored values untouched.
        password ?: return
        val lastTime = preference.getLong("create_deposit_time", 0L)
        val now = System.currentTimeMillis()
        val oneHour = 60 * 60 * 1000
        // Within an hour of the last save, a new password is ignored and the time is not
        // refreshed. The first password keeps serving getCachedDepositPassword until the hour
        // passes.
        if (now - lastTime > oneHour) {
            preference.put("create_deposit_password", password)
            preference.put("create_deposit_time", now)
        }
    }

    fun loadDepositBalance() {
        apiService.getDepositBalance()

            .subscribeOn(IoSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(BaseObserver(depositResponse))
    }

    /**
     * The result lands in costResponse, which updates cost, costAmount, status and error.
     */
    fun checkAccountCost(accountIndex: Int) {
        apiService.checkAccountCost(accountIndex)
            .subscribeOn(IoSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(BaseObserver(costResponse))
    }

    private fun extractUser(response: BaseResponse<User>): User? {
        return response.data
    }

    private fun extractAccountCost(response: BaseResponse<AccountCost>): AccountCost? {
        return response.data
    }

    private fun extractCostAmount(response: BaseResponse<AccountCost>): Int? {
        return response.data?.value?.toInt()
    }

    private fun extractDeposit(response: BaseResponse<Float>): Float? {
        return response.data
    }

    private fun toIntOrZero(value: Float?): Int = value?.toInt() ?: 0

    /**
     * Set only through setSuccess or by callers directly. No request in this class writes it.
     */
    var success = MutableLiveData<Boolean>()
    fun setSuccess(value: Boolean) {
        success.value = value
    }
}
