/*
 * Runs a customer lookup and submit form, then routes the resulting customer id according to
 * `directions`. `lookupCustomer` fetches customers by phone number into `customerResult`, and its
 * success callback fills or clears the form fields and locks the phone field. `submitCustomer`
 * either creates a customer or reuses the first found id, and both paths end in `handleDirection`.
 * That method calls `listener` directly or sends an attach request whose success callback routes
 * again. Every request goes through `executeRequest` with a success and a failure callback, so
 * `directions`, `user`, `userIndex` and `listener` should be set before responses arrive.
 */
package customer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.ui.base.BaseViewModel
import app.ui.util.isTrue
import app.ui.util.lazyLog
import com.elbetra.resellers.domain.BaseResource
import com.elbetra.resellers.domain.Status
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.customer.CustomerInfo
import com.elbetra.resellers.domain.responses.permissions.PermissionsResponse
import com.elbetra.resellers.domain.responses.users.User
import com.elbetra.resellers.ui.customer.CustomerDirections
import java.util.regex.Pattern

class CustomerViewModel : BaseViewModel() {

    var listener: CustomerActionListener? = null

    var directions: CustomerDirections? = null
    /**
     * When this is null, `attachUser` sends no request, so the attach directions silently stop.
     */
    var userIndex: Int? = null
    var user: User? = null

    val customerResult = MutableLiveData<BaseResource<BaseResponse<List<CustomerInfo>>>>()
    val phoneNumber = MutableLiveData<String>()
    val fullName = MutableLiveData<String>()
    val secondPhoneNumber = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val address = MutableLiveData<String>()

    /**
     * A stored lookup result sets this to false, and the popup case sets it back to true.
     */
    val phoneNumberEditable = MutableLiveData(true)

    /**
     * For example, "07512345678" matches, but a 10-character string, or any string whose third
     * character is below 5, gives false.
     */
    val phoneNumberValid: LiveData<Boolean> = phoneNumber.map { isPhoneValid(it) }

    val canSkipCreation = MutableLiveData<Boolean>()

    /**
     * Despite the name, this holds `isCustomerNew`: true only when the lookup succeeded and
     * returned no customer. Loading and error results map to false.
     */
    val customerExists: LiveData<Boolean> = customerResult.map { isCustomerNew(it) }

    val canSubmit = MediatorLiveData<Boolean>()

    init {
        // `customerExists` is not a source here, so `canSubmit` is recomputed only when one of
        // these four fields changes. Until then it keeps any value `createCustomer` wrote.
        canSubmit.addSource(fullName) {
            canSubmit.value = computeCanSubmit()
        }

        canSubmit.addSource(secondPhoneNumber) {
            canSubmit.value = computeCanSubmit()
        }

        canSubmit.addSource(email) {
            canSubmit.value = computeCanSubmit()
        }

        canSubmit.addSource(address) {
            canSubmit.value = computeCanSubmit()
        }

        // Permissions are requested at construction, so `canSkipCreation` is posted only if `user`
        // has been assigned by the time the response arrives.
        loadPermissions()
    }

    // Both operands are always evaluated (non-short-circuit "or").
    private fun computeCanSubmit() = fullName.value?.let { !it.isBlank() }.isTrue() or !customerExists.value.isTrue()

    /**
     * With a new customer this creates one and routes its returned id. Otherwise it routes the id
     * of the first looked-up customer, and does nothing if there is none.
     */
    fun submitCustomer() {
        if(customerExists.value.isTrue())
            createCustomer() else {
                val id = customerResult.value?.data?.data?.getOrNull(0)?.id
                id?.let(::handleDirection)
            }
    }

    /**
     * Refill and attach directions first link `userIndex` to the customer. The create directions
     * pass the customer id and the current phone number straight to `listener`. A null or other
     * direction only logs.
     */
    private fun handleDirection(customerId: Int) {
        when (directions) {
            CustomerDirections.REFILL_USER_PREPAID -> attachUser(customerId)
            CustomerDirections.REFILL_USER_DEPOSIT -> attachUser(customerId)
            // `phoneNumber` must hold a value here, because `!!` throws on null.
            CustomerDirections.CREATE_USER_DEPOSIT -> listener?.createUserDeposit(customerId, phoneNumber.value!!)
            CustomerDirections.CREATE_USER_PREPAID -> listener?.createUserPrepaid(customerId,phoneNumber.value!!)
            CustomerDirections.ATTACH_USER_TO_CUSTOMER -> attachUser(customerId)
            else -> {
            }
        }
        "HANDLING $directions with user index: $userIndex".lazyLog()
    }

    /**
     * Only the two refill directions act, and only when `user` is set. Other directions do
     * nothing.
     */
    fun proceedWithUser() {
        when (directions) {
            CustomerDirections.REFILL_USER_PREPAID -> {
                user?.let { listener?.refillUserPrepaid(it) }
            }
            CustomerDirections.REFILL_USER_DEPOSIT -> {
                user?.let { listener?.refillUserDeposit(it) }
            }
            else -> {
            }
        }
    }

    private fun attachUser(customerId: Int) {
        userIndex?.let { index ->
            executeRequest(
                dataManger.attachUserToCustomer(customerId, index),
                ::onUserCustomerAttachSuccess,
                ::onUserCustomerAttachFailed
            )
        }
    }

    fun lookupCustomer() {
        // If `phoneNumber` is null, no request is sent and the result stays in the loading state,
        // which `isCustomerNew` maps to false.
        customerResult.value = BaseResource.loading(null)
        phoneNumber.value?.let {
            executeRequest(
                dataManger.getCustomerByPhoneNumber(it),
                ::onGetCustomerByPhoneNumberSuccess,
                ::onGetCustomerByPhoneNumberFail
            )
        }
    }

    fun createCustomer() {
        // This disables submitting until one of the four `canSubmit` sources changes again. Null
        // text fields are sent as "", except `secondPhoneNumber`, which is passed as is.
        canSubmit.value = false

            executeRequest(
                dataManger.createCustomer(
                    fullName.value ?: "",
                    phoneNumber.value ?: "",
                    secondPhoneNumber.value,
                    email.value ?: "",
                    address.value ?: ""
                ),
                ::onCreateCustomerSuccess,
                ::onCreateCustomerFail
            )
    }

    private fun onGetCustomerByPhoneNumberSuccess(customerResponse: BaseResource<BaseResponse<List<CustomerInfo>>>) {
        // Only an explicit false counts, so a null flag or an empty list skips the popup.
        val shouldShowMobileNetworkPopup = customerResponse.data?.data?.firstOrNull()?.canAttachSubscription == false
        if(shouldShowMobileNetworkPopup) {
            listener?.showCustomerHasSubscription()
            // The result is replaced by an error so the popup case does not count as a found or
            // new customer, and the phone number stays editable.
            customerResult.value = BaseResource.error()
            phoneNumberEditable.value = true
        } else {
            customerResult.value = customerResponse
            phoneNumberEditable.value = false
            // A non-success status clears all four fields, so no values from an earlier lookup
            // stay in the form.
            if (customerResponse.status == Status.SUCCESS) {
                fullName.value = customerResponse.data?.data?.getOrNull(0)?.customerFullName
                secondPhoneNumber.value = customerResponse.data?.data?.getOrNull(0)?.customerSecondPhoneNumber
                email.value = customerResponse.data?.data?.getOrNull(0)?.email
                address.value = customerResponse.data?.data?.getOrNull(0)?.address
            } else {
                fullName.value = null
                secondPhoneNumber.value = null
                email.value = null
                address.value = null
            }
        }
    }

    private fun loadPermissions() {
        executeRequest(
            dataManger.getPermissions(),
            ::onPermissionsSuccess,
            ::onPermissionsFailed
        )
    }

    private fun onPermissionsSuccess(it: BaseResource<BaseResponse<PermissionsResponse>>) {
        val skipCustomerCreation =
            it.data?.data?.usersPermission?.canSkipCustomerCreation.lazyLog()
        // A missing permission or a null `user` leaves `canSkipCreation` unchanged. Failure sets
        // it to false instead.
        if (skipCustomerCreation != null && user != null) {
            canSkipCreation.postValue(skipCustomerCreation)
        }
    }

    private fun onUserCustomerAttachSuccess(attachUserResult: BaseResource<BaseResponse<Boolean>>) {
        // A null or false body means nothing happens. On true, refill directions hand `user` to
        // `listener`, and the attach direction reports completion.
        val isSuccessfulAttach = attachUserResult.data?.data.isTrue()
        if (isSuccessfulAttach) {
            when (directions) {
                CustomerDirections.REFILL_USER_PREPAID -> user?.let { listener?.refillUserPrepaid(it) }
                CustomerDirections.REFILL_USER_DEPOSIT -> user?.let { listener?.refillUserDeposit(it) }
                CustomerDirections.ATTACH_USER_TO_CUSTOMER -> listener?.onAttachComplete()
                else -> {
                }
            }
        }
    }

    private fun onCreateCustomerSuccess(createCustomerResult: BaseResource<BaseResponse<Int>>) {
        // The response's own success flag decides the outcome, so a delivered response with a
        // false flag goes to `showError`.
        val success = createCustomerResult.data?.isSuccessful.isTrue()
        if (success) {
            createCustomerResult.data?.data?.let(::handleDirection)
        } else {
            listener?.showError(createCustomerResult.data?.error)
        }
    }

    private fun onUserCustomerAttachFailed(it: Throwable) {

    }

    private fun onPermissionsFailed(it: Throwable) {
        canSkipCreation.value = false
    }

    private fun onGetCustomerByPhoneNumberFail(it: Throwable) {
        // Because `isCustomerNew` maps errors to false, `submitCustomer` then takes the lookup
        // branch, finds no id and does nothing.
        customerResult.value = BaseResource.error()

    }

    private fun onCreateCustomerFail(it: Throwable) {
        "onFail: ${it.message}".lazyLog()
    }

    private companion object {
        // True when the lookup succeeded but returned no customer.
        private fun isCustomerNew(data: BaseResource<BaseResponse<List<CustomerInfo>>>): Boolean {
            // A SUCCESS result with an empty list gives true. One with a customer gives false.
            // `lazyLog` returns the value it logs, which lets the comparison use it.
            return data.status.lazyLog() == Status.SUCCESS && data.data?.data?.getOrNull(0).lazyLog() == null
        }

        // Mobile numbers: "07", a digit 5-9, then eight digits.
        private fun isPhoneValid(it: String?): Boolean {
            return Pattern.matches("07[5-9][0-9]{8}", it)
        }
    }
}
