/*
 * Hosts the customer check-and-create screen and acts as the listener through which its view model
 * reports what should happen next. onCreateView registers this fragment as the listener and binds
 * the view model. onViewCreated then copies the direction, user index and user from the navigation
 * arguments into the view model. The callbacks either move forward to a create screen with an
 * index and phone number, or start the refill activity and pop this screen off the back stack.
 */
package com.elbetra.resellers.ui.customer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseFragment2
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.responses.BaseError
import com.elbetra.resellers.domain.responses.users.User
import com.elbetra.resellers.ui.user.actions.refill.RefillActivity
import customer.CheckAndCreateCustomerFragmentArgs
import customer.CheckAndCreateCustomerFragmentDirections
import customer.CustomerActionListener
import customer.CustomerViewModel
import app.databinding.CreateCustomerFragmentBinding
import app.ui.util.AndroidUtils

class CheckAndCreateCustomerFragment : BaseFragment2(), CustomerActionListener {
    private val viewModel: CustomerViewModel by viewModels()

    private val navArgs: CheckAndCreateCustomerFragmentArgs by navArgs()

    private lateinit var binding: CreateCustomerFragmentBinding

    private fun setupToolbar() {
        setupToolbar(binding.toolbar, false)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * The keyboard is hidden first so the messages are visible. With a null error or no validation
     * errors, only the top-level message is shown. Otherwise one message is shown per validation
     * error, and the top-level message is skipped.
     */
    override fun showError(error: BaseError?) {
        activity?.apply { AndroidUtils.hideKeyboard(this) }

        if (error?.validationErrors.isNullOrEmpty()) {
            showMessage(error?.message)
        } else {
            error?.validationErrors?.forEach {
                showMessage(it.validationMessage)
            }
        }
    }

    override fun refillUserDeposit(user: User) {
        // Popping right after starting the activity means going back from the refill screen skips
        // this fragment.
        startActivity(RefillActivity.createAccountIntent(context, user.userIndex, user.accountIndex, navArgs.balance))
        findNavController().popBackStack()
    }

    override fun refillUserPrepaid(user: User) {
        // The non-null assertion throws if the user has no userID.
        startActivity(RefillActivity.createUserIntent(context, user.userID!!, user.onlineStatus))
        findNavController().popBackStack()
    }

    override fun showCustomerHasSubscription() {
        showMessageResource(R.string.cant_add_another_subscription)
    }

    override fun createUserDeposit(index: Int, phoneNumber: String) {
        // Only the deposit route passes the balance argument on; the prepaid route does not.
        findNavController().navigate(CheckAndCreateCustomerFragmentDirections.createDepositUserAction(navArgs.balance, index, phoneNumber))
    }

    override fun createUserPrepaid(index: Int, phoneNumber: String) {
        findNavController().navigate(CheckAndCreateCustomerFragmentDirections.createPrepaidUserAction(index, phoneNumber))
    }

    override fun onAttachComplete() {
        findNavController().popBackStack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CreateCustomerFragmentBinding.inflate(inflater, container, false).also {
            // The listener is assigned before the view model is bound to the layout.
            viewModel.listener = this
            it.setViewModel(viewModel)
            it.lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        // These values are copied again each time the view is created.
        viewModel.directions = navArgs.direction

        // -1 means no user index was passed
        viewModel.userIndex = navArgs.userIndex.takeUnless { it == -1 }

        viewModel.user = navArgs.user
    }
}
