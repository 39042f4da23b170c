/*
 * Drives the create-prepaid-user form: it checks a prepaid card in two requests, recomputes
 * whether the form may be submitted, and sends the create request. Editing the card inputs resets
 * the card verdict held in validation to null, and a four-character PIN starts
 * validatePrepaidCard. A valid answer from that request triggers checkPrepaidCard, whose success
 * sets validation to true. refreshState combines that verdict with the name, availability and form
 * checks into confirmed. createPrepaidUser then either starts a quick payment or navigates to the
 * new user, and all UI work goes through the optional view.
 */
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
import prepaid.CreatePrepaidUserView
import java.util.HashMap

class CreatePrepaidUserViewModel : CreateUserViewModel(), InputChangeListener,
    InputLostFoucs {

    /**
     * Every call goes through ?., so messages, dialogs and navigation are dropped while no view is
     * attached.
     */
    var view: CreatePrepaidUserView? = null

    /**
     * Copied unchanged into the create request; it stays null unless a caller sets it.
     */
    var customerId: Int? = null

    //region Observables
    val validation: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(null)


    /**
     * Identifier and PIN are sent together by both card requests; accountName shows either the
     * formatted card validity or the validation error message.
     */
    val identifier: MutableLiveData<String> = MutableLiveData<String>()
    val pin: MutableLiveData<String> = MutableLiveData<String>()
    val accountName: MutableLiveData<String> = MutableLiveData<String>()

    //endregion

    //region listeners
    val pinInputListener: InputChangeListener = object : InputChangeListener {
        override fun onInputChanged(input: String) {
            // Four characters counts as a complete PIN: "123" resets the verdict, "1234" with a
            // non-empty identifier starts validation, and "1234" with an empty identifier also
            // resets it.
            if (input.length == 4) {
                if (!BooleanUtils.isTrue(identifier.getValue().isNullOrEmpty())) {
                    validatePrepaidCard()
                } else {
                    validation.setValue(null)
                    refreshState()
                }
            } else {
                validation.setValue(null)
                refreshState()
            }
        }
    }

    val inputChangeListener: InputChangeListener = object : InputChangeListener {
        override fun onInputChanged(input: String) {
            // Any edit to the other card input invalidates an earlier verdict, so confirmed is
            // recomputed against a null validation.
            validation.setValue(null)
            refreshState()
        }
    }

    val inputLostFocusListener: InputLostFoucs = object : InputLostFoucs {
        override fun onInputLostFoucs() {
            // Unlike pinInputListener, this path validates on a four-character PIN without
            // checking the identifier first.
            if (pin.getValue()?.length == 4) {
                validatePrepaidCard()
            } else {
                validation.postValue(null)
            }
        }
    }

    //endregion
    override fun refreshState() {
        // The elvis binds tighter than >=, so a null nameFilter gives 0 >= 1, which is false, and
        // confirmed is posted false whatever the card verdict is.
        confirmed.postValue(
            nameFilter.getValue()?.length ?: 0 >= 1
                    && BooleanUtils.isTrue(userAvailable.getValue())
                    && BooleanUtils.isTrue(validation.getValue())
                    && isFormValid()
        )
    }

    /**
     * First step: the card is checked for validity. Only a positive answer leads on to
     * checkPrepaidCard.
     */
    fun validatePrepaidCard() {
        val params: MutableMap<String, Any?> = HashMap()
        params.put("Identifier", identifier.getValue())
        params.put("Pin", pin.getValue())
        // Results arrive in onCheckValidationSuccess or onCheckValidationError; the error path
        // posts false and shows a too-many-requests message.
        executeRequest(
            dataManger.validatePrepaidCard(
                params as HashMap<String, Any>
            ),
            this::onCheckValidationSuccess,
            this::onCheckValidationError
        )
    }

    /**
     * Second step: fetches the card details. It runs only after validatePrepaidCard reports the
     * card as valid.
     */
    fun checkPrepaidCard() {
        val params: MutableMap<String, Any?> = HashMap()
        params.put("Identifier", identifier.getValue())
        params.put("Pin", pin.getValue())

        // On the card-details request, either a failed response or an error posts validation and
        // confirmed as false.
        executeRequest(
            dataManger.checkPrepaidCard(params as HashMap<String, Any>),
            this::onCheckPrepaidSuccess,
            this::onCheckPrepaidError
        )
    }

    private fun onCheckPrepaidSuccess(result: BaseResource<PrepaidCardResponse?>) {
        if (BooleanUtils.isTrue(result.data?.isSuccessful)) {
            // setValue updates validation synchronously, so the refreshState call below already
            // sees true; postValue would apply it later and refreshState could read the older
            // value.
            validation.setValue(true)
            accountImagePath.postValue(result.data?.cardInfo?.accountImagePath)
            // The account index is converted to Int and handed to onStatusCodeReceived only when
            // the response carries one.
            result.data?.cardInfo?.accountIndex?.let { onStatusCodeReceived(it.toInt()) }
            refreshState()
            accountName.postValue(view?.formatCardValidity(result.data?.cardInfo?.accountName.orEmpty()))
        } else {
            validation.postValue(false)
            confirmed.postValue(false)
        }
    }


    fun createPrepaidUser() {
        // Values are read from the observables at call time; the qualified this@ names pick the
        // view model's properties where the request has a property of the same name.
        val request: CreatePrepaidUserRequest = CreatePrepaidUserRequest().apply {
            userID = userId.getValue()
            prepayIdentifier = identifier.getValue()
            prepayPassword = pin.getValue()
            userPass = nameFilter.getValue()
            displayName = firstName.getValue()
            mobileNumber = lastName.getValue()
            email = this@CreatePrepaidUserViewModel.email.getValue()
            address = phone.getValue()
            idCardNumber = this@CreatePrepaidUserViewModel.address.getValue()
            locationDetails = zipCode.getValue()
            status = this@CreatePrepaidUserViewModel.firstIndex.getValue()
            gender = thirdIndex.getValue()
            idCardType = secondIndex.getValue()
            typeOfUse = fourthIndex.getValue()
            paymentDueDate = reference.getValue()
            customerId = this@CreatePrepaidUserViewModel.customerId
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
        validation.postValue(false)
        confirmed.postValue(false)
    }

    private fun onCheckValidationSuccess(result: BaseResource<PrepaidCardValidation?>) {
        // isValid may be null, in which case validation becomes null, neither branch runs and no
        // second request is sent.
        validation.postValue(result.data?.isValid)

        if (result.data?.isValid == false) {
            // On a false verdict the error message is shown through accountName in place of a card
            // name.
            accountName.postValue(result.data!!.error!!.message)
            confirmed.postValue(false)
        } else if (result.data?.isValid == true) {
            checkPrepaidCard()
        }
    }

    private fun onCheckValidationError(throwable: Throwable) {
        validation.postValue(false)
        view?.showMessage(R.string.too_many_request_msg)
    }

    private fun onCreateUserPrepaidError(throwable: Throwable) {
        // submitting is reset on both outcomes of the create request.
        submitting.postValue(false)
        view?.showMessage(R.string.error_general)
    }

    private fun onCreateUserPrepaidSuccess(result: BaseResource<BaseResponse<Int?>?>) {
        submitting.postValue(false)

        // An error in the response body takes precedence over the status, so it is shown even when
        // the status is SUCCESS.
        if (result.data?.error != null) {
            view?.showError(result.data?.error)
        } else {
            when (result.status) {
                Status.SUCCESS -> {
                    selectedIndex = result.data?.data
                    // A firstIndex of 1 routes the new user's index through submitQuickPayment,
                    // other values navigate at once, and a null index does neither.
                    if (firstIndex.getValue() == 1) {
                        selectedIndex?.let { submitQuickPayment(it) }
                    } else {
                        selectedIndex?.let { view?.navigateToUser(it) }
                    }
                }

                else -> {
                }
            }
        }
    }


    /**
     * As the view model's own InputChangeListener, an edit only recomputes confirmed and leaves
     * the card verdict alone.
     */
    override fun onInputChanged(input: String) {
        refreshState()
    }

    override fun onPaymentSucceeded(userIndex: Int) {
        view?.navigateToUser(userIndex)
    }

    fun openCardTypeDialog() = view?.showCardTypeDialog()

    /**
     * Losing focus on the view model's own watched input triggers checkUserAvailable rather than a
     * card check.
     */
    override fun onInputLostFoucs() {
        checkUserAvailable()
    }

    fun openGenderDialog() = view?.showGenderDialog()

    fun openDatePicker() = view?.showDatePicker()

    fun openTypeOfUseDialog() = view?.showTypeOfUseDialog()

    fun openPaymentDialog() = view?.showPaymentDialog()
}
