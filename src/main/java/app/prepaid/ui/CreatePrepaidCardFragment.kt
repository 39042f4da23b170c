/*
 * Collects a card number, a four-digit PIN, a subscription choice and an optional due date for one
 * user, has the card checked, and submits a refill request. Entering four PIN digits or leaving
 * the card field asks the shared view model to validate the card. A valid result starts a
 * card-info fetch, and a successful fetch enables submit and shows the account name and image. The
 * submit result opens a message dialog, and confirming it finishes the activity.
 */
package app.prepaid.ui

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.fragment.app.activityViewModels
import app.ui.base.BaseFragment2
import app.databinding.CardPrepayBindingBase
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.DateFilter
import com.elbetra.resellers.domain.enums.Status
import com.elbetra.resellers.domain.interfaces.OnValueListener
import com.elbetra.resellers.domain.requests.users.RefillPrepayRequest
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.PrepaidCardResponse
import com.elbetra.resellers.domain.responses.PrepaidCardValidation
import app.dialogs.AccountFilterDialog
import app.dialogs.MessageDialog
import app.dialogs.SelectableItem
import app.dialogs.SelectionListener

class CreatePrepaidCardFragment : BaseFragment2() {

    /**
     * Scoped to the activity, so results it holds outlive this fragment's view and are delivered
     * again to observers attached later.
     */
    private val viewModel: CreatePrepaidCardViewModel by activityViewModels()
    private lateinit var binding: CardPrepayBindingBase
    /**
     * Read from the arguments in onCreate; while it is null, submitRequest sends nothing.
     */
    private var userId: String? = null
    private var onlineStatus: String? = null
    /**
     * Stays false until a date is picked, so paymentDueDate goes out as null even though
     * dateFilter can always format a date.
     */
    private var dateSelected = false
    /**
     * Kept so onPause can find a success dialog that is still showing.
     */
    private var resultDialog: MessageDialog? = null
    /**
     * Null until a subscription is picked, then 0 or 1; sent as the request's status.
     */
    private var selectedIndex: Int? = null

    private val dateFilter = DateFilter()
    /**
     * Filled from the options array in setupViews; the picker changes the items' selected flags.
     */
    private val subscriptions: ArrayList<SelectableItem> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CardPrepayBindingBase.inflate(inflater, container, false).apply {
            setViewModel(this@CreatePrepaidCardFragment.viewModel)
            // Uses the view lifecycle so the data-bound layout stops updating once the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the bundle built by newInstance; the online status is also copied into the view
        // model's onlineStatusData.
        arguments?.let {
            userId = it.getString(KEY_USER_ID)
            onlineStatus = it.getString(KEY_USER_ONLINE_STATUS)
            viewModel.onlineStatusData.value = it.getString(KEY_USER_ONLINE_STATUS)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing while a success result dialog is still open fires its listener with true, which
        // finishes the activity just as confirming the dialog would. A success already shown is
        // never left behind the next screen.
        resultDialog?.takeIf { it.isAdded && it.tag == getString(R.string.success) }?.onValueListener?.onValueChanged(true)
    }

    private fun setupViews() {
        binding.userIdText.text = userId
        val subscriptionTypes = resources.getStringArray(R.array.create_prepaid_options_list)
        subscriptionTypes.forEach { subscriptions.add(SelectableItem(it)) }
        binding.cardNumberInput.getEditText().onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus -> onCardNumberFocusChanged(v, hasFocus) }
        // A PIN of exactly four characters triggers validation once the card number is also
        // non-empty; any other length posts an empty result. For example, deleting one digit of
        // 1234 clears the previous result.
        binding.pinInput.getEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.length == 4)
                    validateCardInput(false)
                else
                    viewModel.validationResult.postValue(viewModel.emptyValidation())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Clears only a valid result, so a success never stands for a number that has since
        // changed; an invalid or missing result is left as it is.
        binding.cardNumberInput.getEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val valid = viewModel.validationResult.value?.data?.isValid == true
                if (valid) viewModel.validationResult.postValue(viewModel.emptyValidation())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.dateInput.setOnClickListener { v -> showDatePicker(v) }
        // Both hints are placeholders: the date field shows dateFilter's current date and the
        // subscription field shows the first option.
        binding.dateInput.hint = dateFilter.getDate("yyyy-MM-dd")
        binding.subscriptionInput.hint = subscriptionTypes[0]
        binding.subscriptionInput.setOnClickListener { v -> onSubscriptionFieldClick(v) }
        binding.submitButton.setOnClickListener { v -> onSubmitClicked(v) }
    }

    private fun onCardNumberFocusChanged(view: View?, hasFocus: Boolean) {
        // Runs only with a four-character PIN, and validateCardInput ignores gaining focus, so the
        // check fires when the card field loses focus.
        if (binding.pinInput.getText().length == 4) {
            validateCardInput(hasFocus)
        }
    }

    private fun showDatePicker(view: View?) {
        context?.let {
            val dateSetListener = DatePickerDialog.OnDateSetListener { view1: DatePicker?, year: Int, month: Int, dayOfMonth: Int -> onDateSet(year, month, dayOfMonth) }
            // Opens on dateFilter's stored date, so reopening shows the last choice. The
            // zero-based month from the dialog is passed to setDate unchanged.
            val dialog = DatePickerDialog(requireContext(), dateSetListener, dateFilter.year, dateFilter.month, dateFilter.day)
            dialog.show()
        }
    }

    private fun onDateSet(year: Int, month: Int, day: Int) {
        dateFilter.setDate(year, month, day)
        val dateStr = dateFilter.getDate("yyyy-MM-dd")
        binding.dateInput.text = dateStr
        dateSelected = true
    }

    private fun onSubscriptionFieldClick(view: View?) {
        showSubscriptionPicker()
    }

    private fun onSubmitClicked(view: View?) {
        submitRequest()
    }

    private fun submitRequest() {
        // The card number and PIN are read as currently typed, not taken from the last validated
        // pair.
        val dateStr = dateFilter.getDate("yyyy-MM-dd")
        val date = if (dateSelected) dateStr else null
        userId?.let {
            val request = RefillPrepayRequest(
                    userId = it,
                    identifier = binding.cardNumberInput.getText(),
                    pin = binding.pinInput.getText(),
                    status = selectedIndex,
                    paymentDueDate = date
            )
            viewModel.submitRefill(request)
        }
    }

    /**
     * Validates only when both fields are non-empty and the caller reports no focus. The PIN
     * watcher always passes false.
     */
    private fun validateCardInput(hasFocus: Boolean) {
        val cardNumber = binding.cardNumberInput.getText()
        val pINNumber = binding.pinInput.getText()
        if (cardNumber.isNotEmpty() && pINNumber.isNotEmpty()) {
            if (!hasFocus) viewModel.validateCard(cardNumber, pINNumber)
        }
    }

    private fun observeViewModel() {
        // Observers are tied to the view lifecycle, so each new view gets the latest value at
        // once.
        viewModel.validationResult.observe(viewLifecycleOwner) { response -> onValidationResponse(response) }
        viewModel.cardInfoResult.observe(viewLifecycleOwner) { response -> onCardInfoResponse(response) }
        viewModel.submitResult.observe(viewLifecycleOwner) { response -> onResultResponse(response) }
    }

    /**
     * A valid card turns both fields green and chains a card-info fetch. An invalid card turns
     * them red, shows the returned error message and disables submit. ERROR shows the
     * too-many-requests message whatever the cause.
     */
    private fun onValidationResponse(response: BaseResponse<PrepaidCardValidation?>) {
        when (response.status) {
            Status.SUCCESS -> {
                val valid = response.data?.isValid == true
                if (valid) {
                    binding.cardNumberInput.showImage(R.drawable.ic_prepaid_card_green, R.drawable.ic_check_green)
                    binding.pinInput.showImage(null, R.drawable.ic_check_green)
                    val cardNumber: String = binding.cardNumberInput.getText()
                    val pINNumber = binding.pinInput.getText()
                    viewModel.fetchCardInfo(cardNumber, pINNumber)
                } else {
                    binding.cardNumberInput.showImage(R.drawable.ic_prepaid_card_red, R.drawable.ic_mark_red)
                    binding.pinInput.showImage(null, R.drawable.ic_mark_red)
                    binding.statusText.text = response.data?.error?.message
                    binding.submitButton.isEnabled = false
                }
            }

            Status.ERROR -> showMessageResource(R.string.too_many_request_msg)
            Status.LOADING -> {}
            Status.COMPLETE -> {}
            else -> {}
        }
    }

    /**
     * Only a successful fetch fills in the account name and image. ERROR marks the fields red,
     * shows the error view and hides the image, and this branch also enables submit.
     */
    private fun onCardInfoResponse(response: BaseResponse<PrepaidCardResponse?>) {
        when (response.status) {
            Status.SUCCESS -> {
                binding.submitButton.isEnabled = true
                binding.statusText.text = String.format(getString(R.string.create_prepaid_card_valid), response.data?.cardInfo?.accountName)
                binding.cardNumberInput.showImage(R.drawable.ic_prepaid_card_green, R.drawable.ic_check_green)
                binding.pinInput.showImage(null, R.drawable.ic_check_green)
                val path = response.data?.cardInfo?.accountImagePath
                Glide.with(requireContext())
                        .load(path)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(16)))
                        .into(binding.accountImage)
                binding.errorView.setVisibility(View.INVISIBLE)
                binding.accountImage.visibility = View.VISIBLE
            }

            Status.ERROR -> {
                showMessageResource(R.string.too_many_request_msg)
                binding.submitButton.isEnabled = true
                binding.statusText.text = getString(R.string.create_prepaid_card_invalid)
                binding.cardNumberInput.showImage(R.drawable.ic_prepaid_card_red, R.drawable.ic_mark_red)
                binding.pinInput.showImage(null, R.drawable.ic_mark_red)
                binding.errorView.visibility = View.VISIBLE
                binding.accountImage.visibility = View.INVISIBLE
            }

            Status.LOADING -> {}
            Status.COMPLETE -> {}
            else -> {}
        }
    }

    /**
     * A SUCCESS with null data shows no dialog. The dialog tag is the success or error string,
     * which onPause compares against.
     */
    private fun onResultResponse(response: BaseResponse<Boolean?>) {
        when (response.status) {
            Status.SUCCESS -> {
                val status = response.data
                status?.let {
                    val type = if (it) getString(R.string.success) else getString(R.string.error)
                    resultDialog = MessageDialog.newInstance(type, response.responseMessage)
                    resultDialog!!.onValueListener = object : OnValueListener<Boolean> {
                        override fun onValueChanged(value: Boolean) {
                            // Only a true value finishes the activity; the same listener is fired
                            // by onPause.
                            if (value) activity?.finish()
                        }
                    }
                    resultDialog!!.show(parentFragmentManager, type)
                }
            }

            Status.ERROR -> handleError(response.error)
            // Progress is shown on LOADING and hidden on COMPLETE; the other handlers do not
            // change it.
            Status.LOADING -> binding.progress.visibility = View.VISIBLE
            Status.COMPLETE -> binding.progress.visibility = View.GONE
            else -> {}
        }
    }

    private fun showSubscriptionPicker() {
        // The listener is attached after show, and the dialog reuses the shared items, so their
        // flags carry over to the next opening.
        val dialog = AccountFilterDialog.newInstance(subscriptions, getString(R.string.create_user_select_subscription), false)
        dialog.show(parentFragmentManager, "")
        dialog.setListener(object : SelectionListener {
            override fun onSelected(value: String?) {
                binding.subscriptionInput.text = value
                // Only a title equal to the second entry gives 1; every other title gives 0.
                selectedIndex = if (value == subscriptions[1].title) 1 else 0
                // All flags are cleared before the match is set, so exactly one item is marked if
                // the title is found and none if it is not.
                subscriptions.forEach { item -> item.selected = false }
                subscriptions.find { item -> item.title == value }?.selected = true
                // The date fields appear only for the last option. Hiding them leaves dateSelected
                // as it was, so a date picked earlier is still sent.
                if (value == subscriptions[subscriptions.size - 1].title) {
                    binding.dateLayout.visibility = View.VISIBLE
                    binding.dateInput.visibility = View.VISIBLE
                } else {
                    binding.dateLayout.visibility = View.GONE
                    binding.dateInput.visibility = View.GONE
                }
            }
        })
    }

    companion object {
        private const val KEY_USER_ID: String = "key_user_id"
        private const val KEY_USER_ONLINE_STATUS: String = "key_user_online_status"

        /**
         * Builds the argument bundle that onCreate reads back with the same keys.
         */
        fun newInstance(userId: String, onlineStatus: String): CreatePrepaidCardFragment {
            val fragment = CreatePrepaidCardFragment()
            val bundle = Bundle()
            bundle.putString(KEY_USER_ID, userId)
            bundle.putString(KEY_USER_ONLINE_STATUS, onlineStatus)
            fragment.arguments = bundle
            return fragment
        }
    }
}
