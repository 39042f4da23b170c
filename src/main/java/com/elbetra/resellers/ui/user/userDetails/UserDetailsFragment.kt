/*
 * Shows one user's details in a tabbed pager bound to an activity-scoped view model, and turns
 * that model's LiveData and the "more" bottom sheet's callbacks into navigation, dialogs,
 * activities and messages. The user index from the navigation arguments goes to the view model in
 * onCreate and is reloaded on every onResume, and again after a successful extend.
 * observeViewModel runs from onCreateView, so every observer is tied to the view lifecycle.
 * Several actions reach the same private helpers from both the detailAction observer and the
 * listener callbacks. A flag set true in onViewCreated and false in onDestroy decides whether
 * handleError shows anything.
 */
package com.elbetra.resellers.ui.user.userDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.ui.base.BaseFragment2
import app.ui.bindings.EventObserver
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.enums.DetailAction
import com.elbetra.resellers.domain.enums.Status
import com.elbetra.resellers.domain.interfaces.OnRefillListener
import com.elbetra.resellers.domain.interfaces.OnValueListener
import com.elbetra.resellers.domain.interfaces.users.OnUserMoreListener
import com.elbetra.resellers.domain.responses.BaseError
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.users.User
import com.elbetra.resellers.domain.responses.users.UserObject
import com.elbetra.resellers.domain.responses.users.UsersInvoice
import com.elbetra.resellers.ui.customer.CustomerDirections
import com.elbetra.resellers.ui.user.actions.refill.RefillActivity
import com.elbetra.resellers.ui.user.password.UserPasswordActivity
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.UserDetailsBinding
import app.dialogs.MessageDialog
import navigation.NavigationHelper
import refill.RefillBottomSheet
import app.sheets.UserMoreBottomSheet
import app.ui.userdetails.UserDetailsFragmentArgs
import app.ui.userdetails.UserDetailsFragmentDirections
import app.ui.userdetails.UserDetailsPagerAdapter
import app.ui.userdetails.UserDetailsViewModel
import app.ui.util.AndroidUtils
import app.ui.util.LogUtils

/**
 * Implements OnUserMoreListener so that it can register itself on the bottom sheet it opens from
 * the options menu and receive the sheet's choices.
 */
class UserDetailsFragment : BaseFragment2(),
    OnUserMoreListener
{
    // Assigned in onCreateView; reading it earlier throws, and the observers and listeners that
    // use it run only after the view exists.
    private lateinit var binding: UserDetailsBinding
    // Scoped to the activity, so its LiveData values outlive this fragment and its views; that is
    // why handled actions and errors are reset to null after use.
    private val userDetailsViewModel: UserDetailsViewModel by activityViewModels()
    // Stays -1 when no arguments were passed, and -1 is then what loadUserDetails, extendUser and
    // RefillActivity receive.
    private var userIndex = -1
    // Indexed by tab position in configureTab together with tabIcons, so both arrays must keep the
    // same order and length and cover every page the pager adapter creates, or the lookup goes out
    // of bounds.
    private val tabTitles = arrayOf(
        R.string.user_details_tab_account,
        R.string.user_details_tab_subscription,
        R.string.user_details_tab_session,
        R.string.user_details_tab_payment,
        R.string.user_details_tab_link_data
    )

    private val tabIcons = arrayOf(
        R.drawable.ic_user_tab_account,
        R.drawable.ic_user_tab_subscriptions,
        R.drawable.ic_user_tab_sessions,
        R.drawable.ic_user_tab_payments,
        R.drawable.ic_user_tab_link_data
    )
    // The last sheet opened from the menu, kept so the listener callbacks and the detailAction
    // observer can dismiss it; null until the menu item is first tapped.
    private var bottomSheet: UserMoreBottomSheet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, setSelectedIndex is never called and userIndex keeps its default.
        if (arguments != null) {
            val args = UserDetailsFragmentArgs.fromBundle(requireArguments())
            userIndex = args.userIndex
            userDetailsViewModel.setSelectedIndex(userIndex)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called.
        setHasOptionsMenu(true)
        binding = UserDetailsBinding.inflate(inflater, container, false)
        binding.setViewModel(userDetailsViewModel)
        // Lets LiveData expressions in the layout update while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        // Runs on each view creation; because the observers use viewLifecycleOwner, those of a
        // destroyed view stop receiving updates instead of piling up.
        observeViewModel()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTabs()
        // Turns on the messages in handleError; it is only turned off in onDestroy, not when the
        // view is destroyed.
        userDetailsViewModel.setFlagState(true)
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the data after returning from the password and refill
        // activities started by this fragment.
        userDetailsViewModel.loadUserDetails(userIndex)
    }

    override fun onDestroy() {
        super.onDestroy()
        userDetailsViewModel.setFlagState(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only detailAction is cleared by hand; the other observers rely on the view lifecycle
        // ending.
        userDetailsViewModel.detailAction.removeObservers(viewLifecycleOwner)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_details, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The sheet opens only once a user has been loaded; before that the tap does nothing
        // visible, and the item is never reported as consumed by this method itself.
        if (item.itemId == R.id.menu_more) {
            val user = userDetailsViewModel.user.value
            if (user != null) {
                bottomSheet = UserMoreBottomSheet.newInstance(user, true)
                bottomSheet?.setUserMoreListener(this)
                bottomSheet?.show(parentFragmentManager, "")
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun observeViewModel() {
        userDetailsViewModel.detailAction.observe(viewLifecycleOwner
        ) { action: DetailAction? ->
            bottomSheet?.dismiss()
            val user =
                userDetailsViewModel.user.value
            // Null arrives after the reset below, since setValue(null) calls this observer again;
            // returning here keeps that second pass from acting.
            if (user == null || action == null) {
                return@observe
            }
            when (action) {
                DetailAction.ShowPayments -> NavigationHelper.navigationController(this).navigate(
                    UserDetailsFragmentDirections.actionToNavUsers(user.userIndex, -1, user.userID, false, true, 2)
                )
                DetailAction.Refill -> showRefillDialog(user)
                DetailAction.ShowPassword -> startActivity(
                    UserPasswordActivity.createIntent(
                        context,
                        user.userIndex,
                        user.userID,
                        "passwordTypeUser"
                    )
                )
                DetailAction.ChangePassword -> startActivity(
                    UserPasswordActivity.createIntent(
                        context,
                        user.userIndex,
                        user.userID,
                        "passwordTypeUser"
                    )
                )
                DetailAction.ChangeAccountType -> showChangeAccountType(user)
                DetailAction.ShowPrepaidCards -> NavigationHelper.navigationController(this).navigate(
                    UserDetailsFragmentDirections.actionToNavBusiness(user.userID)
                )
                DetailAction.Extend -> showExtendDialog()
                DetailAction.DisconnectSession -> showDisconnectDialog(user)
                DetailAction.DeleteUser -> showDeleteNotAllowed(user)
                else -> {}
            }
            // Clearing the action prevents the activity-scoped LiveData from replaying it to the
            // observer of a newly created view.
            userDetailsViewModel.detailAction.setValue(null)
        }
        // Each error is shown once and then reset; the reset calls this observer again with null,
        // which handleError ignores.
        userDetailsViewModel.errorEvent.observe(viewLifecycleOwner
        ) { error ->
            handleError(error)
            LogUtils.logValue("ERROR OBSERVE" + error?.message)
            // The null check stops the second pass from resetting again, which would otherwise
            // loop.
            if (userDetailsViewModel.errorEvent.value != null) {
                userDetailsViewModel.errorEvent.setValue(null)
                LogUtils.logValue("RESET ERROR MESSAGE")
            }
        }
        userDetailsViewModel.showUserPasswordResult.observe(viewLifecycleOwner
        ) { response ->
            when (response.status) {
                // Copies the selected user ID and the fetched password on two lines; for ID "u1"
                // and password "p" the clipboard text is "u1\np".
                Status.SUCCESS -> if (response.data != null) {
                    // The fragment may already be detached when the result arrives, so a null
                    // context skips the copy.
                    val context = context
                    if (context != null) {
                        AndroidUtils.copyToClipboard(
                            context,
                            binding.container,
                            userDetailsViewModel.selectedUserId.value
                                .toString() + "\n" + response.data,
                            getString(R.string.user_more_copy_password),
                            getString(R.string.user_copy_username_and_password_message)
                        )
                    }
                }
                Status.ERROR -> showMessageResource(R.string.error_general)
                Status.LOADING -> {}
                else -> {}
            }
        }
        userDetailsViewModel.passwordResponse.observe(viewLifecycleOwner
        ) { response ->
            if (response.status == Status.SUCCESS) {
                // A successful password response leaves this screen.
                NavigationHelper.navigationController(this).popBackStack()
            }
        }
        userDetailsViewModel.extendResponse.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.LOADING -> {}
                // Reloads with the same userIndex so the extended user is shown.
                Status.SUCCESS -> userDetailsViewModel.loadUserDetails(userIndex)
                Status.ERROR -> {}
                else -> {}
            }
        }
        userDetailsViewModel.selectedUserIdLive.observe(
            viewLifecycleOwner
        ) { s ->
            if (s != null) {
                showUserInfoUpdate(s)
                userDetailsViewModel.clearSelectedUserId()
            }
        }

        // Uses the loaded user's index, or -1 when no user is loaded.
        userDetailsViewModel.userIndexEvent.observe(viewLifecycleOwner, EventObserver {
            NavigationHelper.navigationController(this).navigate(
                UserDetailsFragmentDirections.actionToCheckAndCreateCustomer(
                    CustomerDirections.ATTACH_USER_TO_CUSTOMER,
                    userDetailsViewModel.user.value?.userIndex ?: -1
                )
            )
        })
    }

    private fun setupTabs() {
        setupToolbar(binding.toolbar, false)
        val pagerAdapter = UserDetailsPagerAdapter(this)
        binding.viewPager.adapter = pagerAdapter
        // The mediator calls configureTab for each page position when attached and keeps tab
        // selection and pager page in step.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            { tab: TabLayout.Tab, position: Int -> configureTab(tab, position) }).attach()
    }
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = getString(tabTitles[position])
        tab.icon = ContextCompat.getDrawable(requireContext(), tabIcons[position])
    }
    private fun showUserInfoUpdate(userId: String) {
        val direction = UserDetailsFragmentDirections.actionToUserLinkTestHistory(userId)
        NavigationHelper.navigationController(this).navigate(direction)
        // Registered after navigating away; once the success flag becomes true a snackbar is shown
        // and the flag is cleared so it is shown only once.
        userDetailsViewModel.successFlagLive.observe(viewLifecycleOwner, object : Observer<Boolean?> {
            override fun onChanged(success: Boolean?) {
                if (success!!) {
                    Snackbar.make(
                        requireView(),
                        R.string.user_info_updated,
                        Snackbar.LENGTH_LONG
                    ).show()
                    userDetailsViewModel.clearSuccessFlag()
                }
            }
        })
    }

    private fun showRefillDialog(user: User) {
        // This local shadows the bottomSheet field, so the field keeps pointing at the "more"
        // sheet while this refill sheet is dismissed inside its own callbacks.
        val bottomSheet = RefillBottomSheet.newInstance(user.userObject)
        bottomSheet.setRefillListener(object : OnRefillListener {
            override fun onDeposit(amount: Float?) {
                bottomSheet.dismiss()
                // A null amount only closes the sheet.
                if (amount != null) {
                    // A user linked to a customer goes straight to the deposit activity with the
                    // fragment's userIndex and the user's account index; otherwise the customer
                    // check/create screen gets the user and amount so the deposit can follow.
                    if (user.customerId != null) {
                        startActivity(
                            RefillActivity.createAccountIntent(
                                context,
                                userIndex,
                                user.accountIndex,
                                amount
                            )
                        )
                    } else {
                        NavigationHelper.navigationController(this@UserDetailsFragment)
                            .navigate(
                                UserDetailsFragmentDirections.actionToCheckAndCreateCustomer(
                                    CustomerDirections.REFILL_USER_DEPOSIT,
                                    userDetailsViewModel.user.value?.userIndex ?: -1,
                                    user,
                                    amount
                                )
                            )
                    }
                }
            }

            override fun onPrepaid() {
                bottomSheet.dismiss()
                val userId = user.userID
                // Prepaid refill needs the user ID; without it only the sheet is closed.
                if (userId != null) {
                    // Same split as the deposit: a linked customer opens the prepaid activity
                    // directly, otherwise the customer check/create screen receives the user.
                    if (user.customerId != null) {
                        startActivity(
                            RefillActivity.createUserIntent(
                                context,
                                userId,
                                user.onlineStatus
                            )
                        )
                    } else {
                        NavigationHelper.navigationController(this@UserDetailsFragment)
                            .navigate(
                                UserDetailsFragmentDirections.actionToCheckAndCreateCustomer(
                                    CustomerDirections.REFILL_USER_PREPAID,
                                    userDetailsViewModel.user.value?.userIndex ?: -1,
                                    user
                                )
                            )
                    }
                }
            }
        })
        bottomSheet.show(parentFragmentManager, "")
    }

    override fun handleError(error: BaseError?) {
        super.handleError(error)
        // A null flag counts as true, so errors are shown even before the flag is first set; after
        // onDestroy nothing is shown beyond what the base class does.
        if (userDetailsViewModel.flagStateLive.value ?: true) {
            if (error != null) {
                // Only codes 1010, 1003 and 1011 get a message here; every other code gets only
                // the base handling.
                when (error.errorCode) {
                    1010 -> {
                        showMessage(getString(R.string.username_changed_twice))
                    }
                    1003 -> showMessage(getString(R.string.user_cannot_modified))
                    1011 -> {
                        showMessage(getString(R.string.username_changes_exceeded))
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onCopyUsername(username: String) {
        bottomSheet?.dismiss()
        // Copying needs a context; when the fragment is detached the username is not copied.
        val context = context
        if (context != null) {
            AndroidUtils.copyToClipboard(
                context, binding.container, username,
                getString(R.string.user_more_copy_username),
                getString(R.string.user_copy_username_message)
            )
        }
    }
    override fun onCopyPassword(user: User) {
    }

    override fun onCopyUsernameAndPassword(user: User) {
        bottomSheet?.dismiss()
        // The result comes back through showUserPasswordResult, whose observer does the actual
        // copying.
        userDetailsViewModel.loadUserPassword(user)
    }

    override fun onRefill(user: User) {
        // The refill sheet is shown before the "more" sheet is dismissed.
        showRefillDialog(user)
        bottomSheet?.dismiss()
    }

    override fun onChangeAccountType(user: User) {
        bottomSheet?.dismiss()
        showChangeAccountType(user)
    }

    override fun onSetPayment(user: User) {
        NavigationHelper.navigationController(this).navigate(UserDetailsFragmentDirections.actionToInvoicePayment(null, user.userID))
        bottomSheet?.dismiss()
    }

    override fun onExtend(user: User) {
        bottomSheet?.dismiss()
        // Same confirmation as showExtendDialog, and it extends the user at the fragment's
        // userIndex rather than the passed user's index.
        val dialog = MessageDialog.newInstance(
            getString(R.string.extend_title),
            getString(R.string.extend_message),
            getString(R.string.extend_button_ok)
        )
        dialog.setValueListener(object : OnValueListener<Any?> {
            override fun onValueChanged(value: Any?) {
                // The dialog's value is cast to Boolean and only true starts the extend; the
                // outcome arrives through extendResponse, whose observer reloads the details.
                confirm(value as Boolean?)
            }

            private fun confirm(confirm: Boolean?) {
                if (confirm!!) {
                    userDetailsViewModel.extendUser(userIndex)
                }
            }
        })
        dialog.show(parentFragmentManager, "BaseMessageDialog")
    }

    override fun onDisconnect(user: User) {
        bottomSheet?.dismiss()
        showDisconnectDialog(user)
    }

    override fun onDeleteUser(user: User) {
        bottomSheet?.dismiss()
        showDeleteNotAllowed(user)
    }

    override fun onInvoicePayment(invoice: UsersInvoice) {
    }

    override fun onShowUser(userObject: UserObject) {
        bottomSheet?.dismiss()
    }

    override fun onShowInvoices(user: User) {
        // Opens the users destination for the user's ID, passing zeros where the detailAction path
        // passes the user's index and -1.
        NavigationHelper.navigationController(this).navigate(
            UserDetailsFragmentDirections.actionToNavUsers(0, 0, user.userID, false, true, 2)
        )
        bottomSheet?.dismiss()
    }

    override fun onShowPassword(user: User) {
        bottomSheet?.dismiss()
        // Opens the same password screen as the ShowPassword and ChangePassword actions.
        startActivity(
            UserPasswordActivity.createIntent(
                context,
                user.userIndex,
                user.userID,
                "passwordTypeUser"
            )
        )
    }

    private fun showChangeAccountType(user: User) {
        // Both the menu callback and the ChangeAccountType action end here, navigating with the
        // user's ID.
        val direction = UserDetailsFragmentDirections.actionToChangeAccount(user.userID)
        NavigationHelper.navigationController(this).navigate(direction)
    }

    private fun showExtendDialog() {
        val dialog = MessageDialog.newInstance(
            getString(R.string.extend_title),
            getString(R.string.extend_message),
            getString(R.string.extend_button_ok)
        )
        dialog.setValueListener(object : OnValueListener<Any?> {
            override fun onValueChanged(value: Any?) {
                confirm(value as Boolean?)
            }

            private fun confirm(confirm: Boolean?) {
                if (confirm!!) {
                    // Like onExtend, it extends the fragment's userIndex; a successful extend
                    // triggers the reload in the extendResponse observer.
                    userDetailsViewModel.extendUser(userIndex)
                }
            }
        })
        dialog.show(parentFragmentManager, "BaseMessageDialog")
    }

    private fun showDisconnectDialog(user: User) {
        val dialog = MessageDialog.newInstance(
            getString(R.string.user_disconnect_dlg_title),
            getString(R.string.user_disconnect_dlg_message),
            getString(R.string.user_disconnect_dlg_ok)
        )
        dialog.setValueListener(object : OnValueListener<Any?> {
            override fun onValueChanged(value: Any?) {
                confirm(value as Boolean?)
            }
            private fun confirm(value1: Boolean?) {
                // Unlike extend, disconnect uses the passed user's own index and ID.
                if (value1!!) {
                    userDetailsViewModel.disconnectUser(
                        user.userIndex,
                        user.userID
                    )
                }
            }
        })
        dialog.show(parentFragmentManager, "BaseMessageDialog")
    }

    private fun showDeleteNotAllowed(user: User) {
        // Deletion is never carried out from this screen; both the DeleteUser action and the menu
        // callback only show this message.
        showMessageResource(R.string.user_cannot_deleted)
    }
}
