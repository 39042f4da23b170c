/*
 * Drives a deposit refill screen: the user picks a subscription option and an optional date, then
 * authorizes with biometrics or a typed deposit password, and a RefillDepositRequest goes through
 * the activity-scoped DepositViewModel. onCreate passes the fragment arguments into the view model
 * before any view exists. onCreateView builds the binding and the authenticator, and onViewCreated
 * wires the click listeners and LiveData observers. The refill response drives the progress bar
 * and a result dialog. A true result also saves the typed password, and a positive dialog answer
 * finishes the host activity.
 */
package app.deposit2

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.fragment.app.activityViewModels
import app.dialogs.AccountFilterDialog
import app.dialogs.MessageDialog
import app.dialogs.SelectableItem
import app.databinding.RefillDepositFragmentBinding
import app.ui.base.BaseFragment2
import app.ui.bindings.BiometricAuthenticator
import app.util.processValue
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.DateFilter
import com.elbetra.resellers.domain.enums.Status
import com.elbetra.resellers.domain.interfaces.OnValueListener
import com.elbetra.resellers.domain.requests.users.RefillDepositRequest
import com.elbetra.resellers.domain.responses.BaseError
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.users.User

class RefillDepositFragment : BaseFragment2() {
    /**
     * Scoped to the activity, so user, balance and response state are shared with other fragments
     * of the same activity and outlive this fragment.
     */
    private val viewModel: DepositViewModel by activityViewModels()

    /**
     * Holds the chosen date; before any pick, its initial value supplies the hint and the picker's
     * starting day.
     */
    private var dateFilter = DateFilter()
    private var resultDialog: MessageDialog? = null
    /**
     * The date is sent only after the user has picked one in the picker; otherwise the request
     * carries null.
     */
    private var dateChanged = false
    /**
     * Null until a subscription is picked and sent as null in that case; afterwards 1 for the
     * second list item and 0 for any other.
     */
    private var selectedOption: Int? = null
    /**
     * Set only by the password dialog, and passed to saveDepositPassword when a refill response is
     * true.
     */
    private var depositPassword: String? = null
    /**
     * Filled from the string array in setupViews; index 1 and the last index have meaning in
     * showSubscriptionPicker.
     */
    private val subscriptionItems = arrayListOf<SelectableItem>()
    // Biometric authenticator
    lateinit var biometricAuthenticator: BiometricAuthenticator

    private lateinit var binding: RefillDepositFragmentBinding

    companion object {
        /**
         * The bundle keys written here are the ones onCreate reads back; getInt and getFloat
         * return 0 when a key is absent.
         */
        fun newInstance(userIndex: Int, accountIndex: Int, balance: Float): RefillDepositFragment {
            val fragment =  RefillDepositFragment()
            fragment.arguments = Bundle().apply {
                putInt("key_user_index",userIndex)
                putInt("key_account_index",accountIndex)
                putFloat("key_balance",balance)
            }
            return fragment
        }
    }

    // setup views
    private fun setupViews() {
        val options = resources.getStringArray(R.array.create_prepaid_options_list)
        options.forEach { subscriptionItems.add(SelectableItem(it)) }
        binding.dateInput.setOnClickListener(::onDateClick)
        binding.dateInput.hint = dateFilter.getDate("yyyy-MM-dd")
        // Uses the first array entry as the hint, so the array needs at least one item.
        binding.subscriptionInput.hint = options[0]
        binding.subscriptionInput.setOnClickListener(::onSubscriptionClick)
        binding.submitButton.setOnClickListener(::onSubmitClick)
    }

    // On submit button click
    private fun onSubmitClick(view: View) {
        // When a deposit password exists, biometrics replace the password dialog; otherwise the
        // user types the password.
        if(viewModel.hasDepositPassword()){
            verifyBiometricAndRefill()
        }else{
            showRefillDialog()
        }
    }

    // On date click
    private fun onDateClick(view: View) {
        context?.let {
            // The picker's month value is handed back unchanged to dateFilter.setDate in
            // onDateSet, so both directions share one month convention.
            DatePickerDialog(it, ::onDateSet, dateFilter.year, dateFilter.month, dateFilter.day).show()
        }
    }

    // On date set
    private fun onDateSet(datePicker: DatePicker, year: Int, month: Int, day: Int) {
        dateFilter.setDate(year, month, day)
        val date = dateFilter.getDate("yyyy-MM-dd")
        binding.dateInput.setText(date)
        dateChanged = true
    }

    // On subscription click
    private fun onSubscriptionClick(view : View) {
        showSubscriptionPicker()
    }

    // On bind observers
    private fun observeViewModel() {
        // Bound to viewLifecycleOwner so observation stops when the view is destroyed, while the
        // view model lives on.
        viewModel.error.observe(viewLifecycleOwner, ::onErrorChanged)
        viewModel.refillResponse.observe(viewLifecycleOwner, ::handleResponse)
        viewModel.user.observe(viewLifecycleOwner,::updateAccountImage)
    }

    // On observing the error
    private fun onErrorChanged(it: BaseError?) {
        handleError(it)
    }

    // On observing the response
    private fun handleResponse(response: BaseResponse<Boolean>) {
        // Only LOADING shows and only COMPLETE hides the progress bar, so the bar stays visible
        // after SUCCESS or ERROR until a COMPLETE arrives.
        when (response.status) {
            Status.LOADING -> binding.progressBar.visibility = View.VISIBLE
            Status.SUCCESS -> {
                // A SUCCESS with null data shows no dialog at all.
                response.data?.let {
                    // A true result picks the success title and saves the password, while false
                    // picks the error title, and the server message is shown either way.
                    val title = if (it)
                    {
                        //save deposit password
                        viewModel.saveDepositPassword(depositPassword)
                        getString(R.string.success)
                    }
                    else getString(R.string.error)
                    // The title doubles as the dialog's tag below, which onPause compares with the
                    // success string.
                    resultDialog = MessageDialog.newInstance(title, response.responseMessage)

                    // on dialog result
                    resultDialog?.onValueListener = object : OnValueListener<Boolean> {
                        override fun onValueChanged(value: Boolean) {
                            // Only a positive answer closes the host activity; any other answer
                            // just dismisses the dialog.
                            if(value){
                                activity?.finish()
                            }
                        }
                    }

                    // show result
                    resultDialog?.show(parentFragmentManager, title)
                }
            }
            Status.ERROR -> handleError(response.error)
            Status.COMPLETE -> binding.progressBar.visibility = View.GONE
            else -> {}
        }
    }

    // Update the account image url
    private fun updateAccountImage(user: User?)
    {
        var path:String? = null
        // If the accounts list has not loaded yet, path stays null and null is posted.
        viewModel.accountsResponse.value?.data?.let{
            // The first account whose accountIndex equals the user's wins.
            it.firstOrNull{ account -> user != null && account.accountIndex == user.accountIndex }?.let{
                path = it.accountImagePath
            }
        }
        // The account image path is pushed into accountImagePath; a null user or no matching
        // account posts null.
        viewModel.accountImagePath.postValue(path)
    }

    // Show the refill dialog
    private fun showRefillDialog()
    {
        //show deposit password dialog
        val depositDialog = DepositDialog(null, object : OnValueListener<String> {
            override fun onValueChanged(value: String) {
                // Stored before the request so handleResponse can save it once the refill
                // succeeds.
                depositPassword = value
                val user = viewModel.user.value
                //refill deposit
                val userId = user?.userID
                val date = dateFilter.getDate("yyyy-MM-dd")
                // For example, with no date picked d is null even though date holds a formatted
                // value.
                val d = if(dateChanged) date else null

                //if user is found then refill
                if (userId != null) {
                    // With no loaded user the entered password is kept but no request is made.
                    viewModel.refillDeposit(RefillDepositRequest(userId, value, selectedOption, d))
                }
            }
        })

        //show dialog
        try{depositDialog.show(childFragmentManager,"")}
        catch (ex: Exception){}
    }

    // Show a subscription picker
    private fun showSubscriptionPicker() {
        // show dialog
        val dialog = AccountFilterDialog.newInstance(subscriptionItems, getString(R.string.create_user_select_subscription), false)
        // The listener is attached after show, so the dialog reports a selection only once the
        // user taps an item.
        dialog.show(parentFragmentManager, "")
        // on select
        dialog.setListener {
            binding.subscriptionInput.setText(it)
            // Compared by title: picking the second entry gives 1, and the first entry or any
            // later one gives 0.
            selectedOption = if (it == subscriptionItems[1].title) 1 else 0
            // Clears every flag and marks only the chosen title, so reopening the picker shows a
            // single selection.
            subscriptionItems.forEach { item -> item.isSelected = false }
            subscriptionItems.find { item -> item.title == it }?.isSelected = true

            // Only the last entry reveals the date fields. Hiding them leaves dateChanged as it
            // was, so an earlier picked date is still sent.
            if (it == subscriptionItems[subscriptionItems.lastIndex].title) {
                binding.dateLabel.visibility = View.VISIBLE
                binding.dateInput.visibility = View.VISIBLE
            } else {
                binding.dateLabel.visibility = View.GONE
                binding.dateInput.visibility = View.GONE
            }
        }
    }

    // Authenticate biometrics and proceed with refill
    private fun verifyBiometricAndRefill()
    {
        // The callback gets one boolean: true on a successful check, and false for a failed or
        // cancelled one.
        biometricAuthenticator.authenticate(this)
        {
            success ->
            if(success){
                val user = viewModel.user.value
                val userId = user?.userID
                var d: String? = dateFilter.getDate("yyyy-MM-dd")
                // Same rule as the dialog path: an unpicked date is sent as null.
                if(!dateChanged) d = null
                // With no loaded user, a successful biometric check does nothing.
                if (userId != null) {
                    // The cached deposit password stands in for the typed one here, so a stored
                    // value lets the refill skip the password dialog.
                    val cached = viewModel.getCachedDepositPassword()
                    // With no cached password the user is asked to type one, which also records
                    // depositPassword for saving.
                    if (cached == null) showRefillDialog()
                    else viewModel.refillDeposit(RefillDepositRequest(userId,cached.toString().processValue(),selectedOption, d))
                }
            }
            else{
                // A failed or cancelled biometric check falls back to asking for the password by
                // hand.
                showRefillDialog()
            }
        }
    }

    // On fragment creation
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //get arguments
        arguments?.let { args ->
            // user and account
            viewModel.loadUserDetails(args.getInt("key_user_index"))
            // These loads start before the view exists; their results arrive through the view
            // model's LiveData, which the observers pick up later.
            viewModel.checkAccountCost(args.getInt("key_account_index"))
            viewModel.fetchAllAccounts()

            // balance and amount
            viewModel.balance.setValue(args.getFloat("key_balance"))
            // Available balance is the balance truncated to an Int, for example 12.75 becomes 12.
            viewModel.availableBalance.setValue(viewModel.balance.value?.toInt())
        }
    }

    // Inflate the layout
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RefillDepositFragmentBinding.inflate(inflater, container, false)
        // Gives the layout's data bindings the view model, and the lifecycle owner lets bound
        // LiveData refresh the views.
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // Initialize biometric authenticator
        biometricAuthenticator = BiometricAuthenticator(requireContext())
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        //notify the result listener
        resultDialog?.let{  if (it.isAdded && it.tag == getString(R.string.success)) it.onValueListener?.onValueChanged(true) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and hints are set before observers start, so a response that is already cached
        // finds the views ready.
        setupViews()
        observeViewModel()
    }

}
