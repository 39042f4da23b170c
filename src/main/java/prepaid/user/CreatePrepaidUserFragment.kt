package prepaid.user

import androidx.lifecycle.MutableLiveData
import app.createuser.CreateUserViewModel
import app.ui.util.BooleanUtils
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.BaseResource
import com.elbetra.resellers.domain.Status
import com.elbetra.resellers.domain.interfaces.InputChangeListener
import com.elbetra.resellers.domain.interfaces.InputLostFoucs
import com.elbetra.resellers.domain.requests.users.CreatePrepaidUserRequest
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.PrepaidCardResponse
import com.elbetra.resellers.domain.responses.PrepaidCardValidation
import java.util.HashMap

class CreatePrepaidUserFragment : CreateUserViewModel(), InputChangeListener,
    InputLostFoucs {

    var view: AuditView? = null

    var customerId: Int? = null

    //region Observables
    val validation: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(null)


    val identifier: MutableLiveData<String> = MutableLiveData<String>()
    val pin: MutableLiveData<String> = MutableLiveData<String>()
    val accountName: MutableLiveData<String> = MutableLiveData<String>()

    //endregion

    //region listeners
    val pinInputListener: InputChangeListener = object : InputChangeListener {
        override fun onInputChanged(input: String) {
            // The card is checked only once the PIN has exactly four characters and an identifier
            // is present; any other input clears the verdict, so the form cannot be confirmed.
            if (input.length == 4) {
                if (!BooleanUtils.isTrue(identifier.e().isNullOrEmpty())) {
                    validatePrepaidCard2()
                } else {
                    validation.o(null)
                    refreshState()
                }
            } else {
                validation.o(null)
                refreshState()
            }
        }
    }

    val inputChangeListener: InputChangeListener = object : InputChangeListener {
        override fun onInputChanged(input: String) {
            // Any edit to the card fields drops the earlier verdict, so an old check never covers
            // new input.
            validation.o(null)
            refreshState()
        }
    }

    val inputLostFocusListener: InputLostFoucs = object : InputLostFoucs {
        override fun onInputLostFoucs() {
            // On focus loss the check runs only for a four-character PIN; otherwise the verdict is
            // cleared.
            if (pin.e()?.length == 4) {
                validatePrepaidCard2()
            } else {
                validation.l(null)
            }
        }
    }

    //endregion
    override fun refreshState() {
        // Confirmation needs a non-empty nameFilter, an available user, a positive card verdict
        // and a valid form; a null in any flag counts as false.
        confirmed.l(
            nameFilter.e()?.length ?: 0 >= 1
                    && BooleanUtils.isTrue(userAvailable.e())
                    && BooleanUtils.isTrue(validation.e())
                    && isFormValid()
        )
    }

    /**
     * First step: the card is checked for validity. Only a positive answer leads on to
     * checkPrepaidCard2.
     */
    fun validatePrepaidCard2() {
        val params: MutableMap<String, Any?> = HashMap()
        params.put("Identifier", identifier.e())
        params.put("Pin", pin.e())
        executeRequest(
            dataManger.validatePrepaidCard(
                params
            ),
            this::onCheckValidationSuccess,
            this::onCheckValidationError
        )
    }

    /**
     * Second step: fetches the card details. It runs only after validatePrepaidCard2 reports the
     * card as valid.
     */
    fun checkPrepaidCard2() {
        val params: MutableMap<String, Any?> = HashMap()
        params.put("Identifier", identifier.e())
        params.put("Pin", pin.e())

        executeRequest(
            dataManger.checkPrepaidCard(params),
            this::onCheckPrepaidSuccess,
            this::onCheckPrepaidError
        )
    }

    private fun onCheckPrepaidSuccess(result: BaseResource<PrepaidCardResponse>) {
        if (BooleanUtils.isTrue(result.data?.isSuccessful)) {
            // The verdict is set before refreshState so the confirm flag is worked out with it.
            validation.o(true)
            message2.l(result.data?.cardInfo?.accountImagePath)
            result.data?.cardInfo?.accountIndex?.let { onStatusCodeReceived(it.toInt()) }
            refreshState()
            accountName.l(view?.formatAccountName(result.data?.cardInfo?.accountName))
        }
    }


    /**
     * The request fields are filled from the base form fields, which do not line up by name. For
     * example, userPass comes from nameFilter and address comes from phone. Keep this mapping as
     * it is.
     */
    fun createPrepaidUser() {
        val request: CreatePrepaidUserRequest = CreatePrepaidUserRequest().apply {
            userID = userId.e()
            prepayIdentifier = identifier.e()
            prepayPassword = pin.e()
            userPass = nameFilter.e()
            displayName = firstName.e()
            mobileNumber = lastName.e()
            email = this@CreatePrepaidUserFragment.email.e()
            address = phone.e()
            idCardNumber = this@CreatePrepaidUserFragment.address.e()
            locationDetails = zipCode.e()
            status = this@CreatePrepaidUserFragment.firstIndex.e()
            gender = thirdIndex.e()
            idCardType = secondIndex.e()
            typeOfUse = fourthIndex.e()
            paymentDueDate = reference.e()
            customerId = this@CreatePrepaidUserFragment.customerId
        }
        executeRequest(
            dataManger.createUserUsingPrepaid(
                request


            ),
            this::onCreateUserPrepaidSuccess,
            this::onCreateUserPrepaidError
        )
    }

    private fun onCheckPrepaidError(throwable: Throwable) {
        validation.l(false)
        confirmed.l(false)
    }

    private fun onCheckValidationSuccess(result: BaseResource<PrepaidCardValidation>) {
        validation.l(result.data?.isValid)

        // A null isValid does nothing more; only an explicit false shows the error message in
        // place of the account name.
        if (result.data?.isValid == false) {
            // A false result is assumed to carry an error with a message; if it does not, this
            // line throws.
            accountName.l(result.data!!.error!!.message)
            confirmed.l(false)
        } else if (result.data?.isValid == true) {
            checkPrepaidCard2()
        }
    }

    private fun onCheckValidationError(throwable: Throwable) {
        validation.l(false)
        view?.showMessage(R.string.too_many_request_msg)
    }

    private fun onCreateUserPrepaidError(throwable: Throwable) {
        submitting.l(false)
        view?.showMessage(R.string.error_general)
    }

    private fun onCreateUserPrepaidSuccess(result: BaseResource<BaseResponse<Int>>) {
        submitting.l(false)

        if (result.data?.error != null) {
            view?.showError(result.data?.error)
        } else {
            // The error check comes first; only an error-free SUCCESS goes on to the next step.
            when (result.status) {
                Status.SUCCESS -> {
                    selectedIndex = result.data?.data
                    // When firstIndex is 1, a payment runs first, and onPaymentSucceeded then
                    // opens the details. Any other value opens the details at once.
                    if (firstIndex.e() == 1) {
                        selectedIndex?.let { submitQuickPayment(it) }
                    } else {
                        selectedIndex?.let { view?.navigateToUserDetails(it) }
                    }
                }

                else -> {
                }
            }
        }
    }


    override fun onInputChanged(input: String) {
        refreshState()
    }

    override fun onPaymentSucceeded(customerId: Int) {
        view?.navigateToUserDetails(customerId)
    }

    fun navigateBack() = view?.navigateBack()

    override fun onInputLostFoucs() {
        checkUserAvailable2()
    }

    fun openScanner() = view?.openScanner()

    fun openDatePicker() = view?.openDatePicker()

    fun openLocationPicker() = view?.openLocationPicker()

    fun openContactPicker() = view?.openContactPicker()
}
