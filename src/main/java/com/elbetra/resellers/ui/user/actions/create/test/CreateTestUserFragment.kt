/*
 * A form screen that gathers the fields for a new test user, builds one CreateTestUserRequest and
 * sends it through CreateTestUserViewModel. When the view is created it binds listeners, starts
 * observers, asks the view model for affiliates and accounts, and restores the affiliate saved in
 * preferences. Text watchers, picker dialogs and view-model observers each set one of seven
 * boolean flags and then call updateSubmitButton, which enables the submit button only when all of
 * them are true. Picker choices and a successful user-id check write straight into the shared
 * request, and submit adds the remaining text fields before sending it. A successful submit
 * navigates to the account screen with the returned data.
 */
package com.elbetra.resellers.ui.user.actions.create.test

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseFragment2
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.Affiliate
import com.elbetra.resellers.domain.enums.Status
import com.elbetra.resellers.domain.requests.users.CreateTestUserRequest
import com.elbetra.resellers.domain.responses.Account
import com.google.gson.Gson
import app.databinding.CreateUserTestBinding
import app.dialogs.AccountFilterDialog
import app.dialogs.SelectableItem
import app.dialogs.SelectionListener
import account.AccountDirections
import account.CreateTestUserViewModel

class CreateTestUserFragment : BaseFragment2() {

    private lateinit var binding: CreateUserTestBinding
    private val viewModel: CreateTestUserViewModel by viewModels()

    /* ------------------- DATA ------------------- */

    private var affiliateItems = ArrayList<SelectableItem>()
    /**
     * Kept alongside affiliateItems: each dialog item is built from an affiliate's name, and
     * choices are mapped back to an affiliate by comparing names, so the first affiliate with a
     * matching name wins.
     */
    private var affiliates = ArrayList<Affiliate>()

    private var subscriptionItems = ArrayList<SelectableItem>()
    /**
     * Single request filled piece by piece: affiliateIndex by the restore step or the affiliate
     * picker, userID on a successful availability check, accountIndex by the subscription picker,
     * and the text fields only in submit.
     */
    private val request = CreateTestUserRequest()
    private var accounts = ArrayList<Account>()

    /* ------------------- FLAGS ------------------- */

    private var affiliateSelected = false
    /**
     * Together with hasTestsAvailable, these flags are the whole input to updateSubmitButton; each
     * has its own listener or observer, which recomputes the button right after changing it.
     */
    private var subscriptionSelected = false
    private var passwordValid = false
    private var userIdAvailable = false
    private var displayNameFilled = false
    private var mobileFilled = false

    private var hasTestsAvailable = false

    /* ------------------- NAV ARG ------------------- */

    private var initialIndex: Int = 0

    /* ------------------- LIFECYCLE ------------------- */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { it.getInt("testValue") }.also {
            if (it != null) {
                initialIndex = it
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CreateUserTestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and observers are attached before refreshData and the restore step, so the
        // results of the loads and the flag changes from the restore step are handled by code that
        // is already in place.
        bindListeners()
        observeViewModel()
        refreshData()
        restoreSavedAffiliate()
    }

    private fun restoreSavedAffiliate() {
        val json = viewModel.preference.getString("pk_current_affiliate", "") as String
        // The parsed affiliate may be null, and the safe calls below handle that by selecting
        // nothing.
        val affiliate = Gson().fromJson(json, Affiliate::class.java)

        // All items are cleared first, so at most one item, the first with the saved name, ends up
        // marked as selected.
        affiliateItems.forEach { it.isSelected = false }
        affiliateItems.find { it.name == affiliate?.affiliateName }?.isSelected = true
        // The affiliate counts as selected only when a loaded affiliate matches the saved name.
        affiliateSelected =
            affiliate != null && affiliates.any { it.affiliateName == affiliate.affiliateName }
        updateSubmitButton()

        // Matches against affiliates as loaded at this moment; with no match the null index
        // becomes the text null through toString().
        request.affiliateIndex =
            affiliates.find { it.affiliateName == affiliate?.affiliateName }?.affiliateIndex.toString()
    }

    /* ------------------- API ------------------- */

    private fun refreshData() {
        viewModel.loadAffiliates()
        viewModel.fetchAllAccounts()
    }

    /* ------------------- UI ------------------- */

    private fun setupToolbar() {
        binding.toolbar.let { setupToolbar(it, false) }
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    private fun bindListeners() {
        setupToolbar()
        binding.affiliateField.setOnClickListener { showAffiliatePicker() }
        binding.subscriptionField.setOnClickListener { showSubscriptionPicker() }
        binding.submitButton.setOnClickListener { submit() }

        // Availability is checked only when the field loses focus, not on each keystroke.
        binding.userIdInput.getEditText().setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) viewModel.checkUserAvailable(binding.userIdInput.getText())
        }

        binding.userIdInput.getEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit voids the last check, so the button stays off until a new check for the
                // current text succeeds.
                userIdAvailable = false
                updateSubmitButton()
            }
        })

        binding.passwordInput.getEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    // Any non-empty password counts as valid; the field shows a green check or a
                    // red mark to match.
                    passwordValid = s.length >= 1
                    if (passwordValid) binding.passwordInput.showImage(
                        null,
                        R.drawable.ic_check_green
                    )
                    else binding.passwordInput.showImage(null, R.drawable.ic_mark_red)
                    updateSubmitButton()

                }
            }
        })

        binding.displayNameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    // Trimming means a name made only of spaces leaves the flag false.
                    displayNameFilled = s.trim().isNotEmpty()
                    updateSubmitButton()
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        binding.mobileInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    mobileFilled = s.trim().isNotEmpty()
                    updateSubmitButton()
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })
    }

    private fun observeViewModel() {

        viewModel.affiliatesLiveData.observe(viewLifecycleOwner) { response ->
            if (response.status == Status.SUCCESS) {
                // A success that carries no data is ignored and leaves the previous lists in
                // place.
                val list = response.data ?: return@observe
                affiliates = list
                affiliateItems.clear()
                for (item in list)
                    affiliateItems.add(SelectableItem(item.affiliateName, false))
            }
        }

        viewModel.userIdResult.observe(viewLifecycleOwner) { response ->
            when {
                // A failed check is treated like an unavailable id: red mark and submit disabled.
                response.status == Status.ERROR -> {
                    binding.userIdInput.showImage(null, R.drawable.ic_mark_red)
                    userIdAvailable = false
                    updateSubmitButton()
                }

                response.status == Status.SUCCESS -> {
                    response.data?.let { available ->
                        userIdAvailable = available
                        updateSubmitButton()

                        if (available) {
                            binding.userIdInput.showImage(null, R.drawable.ic_check_green)
                            // The id text is copied into the request only when the check succeeds,
                            // and it is read when the result arrives.
                            request.userID = binding.userIdInput.getText()
                        } else {
                            binding.userIdInput.showImage(null, R.drawable.ic_mark_red)
                        }
                    }
                }

            }
        }

        // Progress bar visibility follows the submit state; statuses not handled here leave the
        // screen unchanged.
        viewModel.submitResponse.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.LOADING -> binding.progressBar.visibility = View.VISIBLE
                Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    showMessage(response.responseMessage)
                    response.data?.let {
                        // Navigation happens only when the success response carries data;
                        // otherwise only the message is shown.
                        val directions = AccountDirections.create(it)
                        findNavController().navigate(directions)
                    }

                }

                Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    handleError(response.error)
                }


                else -> {}
            }
        }

        viewModel.accountsResponse.observe(viewLifecycleOwner) { response ->
            when {
                response.status == Status.SUCCESS -> {
                    val list = response.data ?: return@observe
                    // accounts and list are the same object, so the removal below also removes the
                    // account from accounts, and neither the dialog items nor the name lookup in
                    // the subscription picker can reach it.
                    accounts = list
                    // The account with index 112 is left out of the subscription choices
                    list.removeAll { account -> account.accountIndex == 112 }
                    subscriptionItems.clear()
                    for (account in accounts)
                        subscriptionItems.add(SelectableItem(account.accountName, false))
                }

                response.status == Status.ERROR -> {
                    handleError(response.error)
                }


            }
        }

        viewModel.testsAvailableResponse.observe(viewLifecycleOwner) { response ->
            when {
                response.status == Status.SUCCESS -> {
                    binding.affiliateField.let {
                        // Each success adds another suffix to the current field text, for example
                        // a field showing an affiliate name gains the count 3 and the
                        // tests_available string in parentheses.
                        it.text = "${it.text} (${response.data} ${getString(R.string.tests_available)})"
                        response.data?.let { _hasTestsAvailable ->
                            hasTestsAvailable = _hasTestsAvailable > 0
                            updateSubmitButton()
                        }
                    }
                }

            }
        }
    }

    /* ------------------- DIALOGS ------------------- */

    private fun showAffiliatePicker() {

        AccountFilterDialog.newInstance(
            affiliateItems,
            getString(R.string.create_user_affiliate),
            false
        ).apply {
            show(this@CreateTestUserFragment.parentFragmentManager, "")
            setListener(object : SelectionListener {
                override fun onSelected(value: String?) {
                    binding.affiliateField.setText(value)
                    affiliateItems.forEach { it.isSelected = false }
                    affiliateItems.find { it.name == value }?.isSelected = true
                    // The view model receives the matched affiliate's index, which is null if no
                    // loaded affiliate has the chosen name.
                    viewModel.setAffiliateIndex(affiliates.find { it.affiliateName == value }?.affiliateIndex)
                    affiliateSelected = true
                    updateSubmitButton()
                    // Written again after the flags are updated, the same way the restore step
                    // does it, so a later pick replaces the restored index.
                    request.affiliateIndex =
                        affiliates.find { it.affiliateName == value }?.affiliateIndex.toString()
                }
            })
        }
    }

    private fun showSubscriptionPicker() {

        AccountFilterDialog.newInstance(
            subscriptionItems,
            getString(R.string.create_user_select_subscription),
            false
        ).apply {
            show(this@CreateTestUserFragment.parentFragmentManager, "")
            setListener(object : SelectionListener {
                override fun onSelected(value: String?) {
                    binding.subscriptionField.setText(value)
                    subscriptionItems.forEach { it.isSelected = false }
                    subscriptionItems.find { it.name == value }?.isSelected = true
                    subscriptionSelected = true
                    updateSubmitButton()

                    // Found by display name; if none matches, the request keeps whatever
                    // accountIndex it had before.
                    val account = accounts.find { it.accountName == value }
                    account?.let {
                        request.accountIndex = it.accountIndex
                    }
                }
            })
        }
    }

    /* ------------------- VALIDATION ------------------- */

    private fun updateSubmitButton() {
        // All seven flags must be true; a single false one, for example a user id edited after a
        // successful check, disables the button.
        binding.submitButton.isEnabled =
            passwordValid && subscriptionSelected && userIdAvailable
                    && affiliateSelected && hasTestsAvailable && mobileFilled && displayNameFilled
    }

    /* ------------------- SUBMIT ------------------- */

    private fun submit() {

        // Display name, mobile and password are read only here, so the request carries the text
        // present at the moment of submitting.
        request.displayName = binding.displayNameInput.text.toString()
        request.mobileNumber = binding.mobileInput.text.toString()
        request.userPass = binding.passwordInput.getEditText().text.toString()

        viewModel.submit(request)
    }
}
