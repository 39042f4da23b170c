/*
 * Shared base for user-list tabs that turns the row and bottom-sheet callbacks of OnUsersListener
 * into sheets, confirmation dialogs, navigation and activity launches. Rows call onMore or
 * onMoreInvoice to open a sheet whose listener is this fragment, so the action picked in a sheet
 * comes back through the same callbacks, which dismiss the open sheets and then act. Disconnect,
 * extend, password and selection requests go to one UsersViewModel scoped to the activity.
 * Assigning isSelectedView forwards the new value to onRefreshChanged.
 */
package com.elbetra.resellers.ui.users

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.activityViewModels
import app.ui.base.BaseFragment
import app.ui.util.AndroidUtils
import app.sheets.UserMoreBottomSheet
import app.invoices.InvoiceMoreBottomSheet
import app.users.UserDirections
import app.users.UsersViewModel
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.interfaces.OnValueListener
import com.elbetra.resellers.domain.interfaces.users.OnUsersListener
import com.elbetra.resellers.domain.responses.users.User
import com.elbetra.resellers.domain.responses.users.UserObject
import com.elbetra.resellers.domain.responses.users.UsersInvoice
import com.elbetra.resellers.ui.customer.CustomerDirections
import com.elbetra.resellers.ui.user.actions.refill.RefillActivity
import com.elbetra.resellers.ui.user.password.UserPasswordActivity
import com.elbetra.resellers.domain.interfaces.OnRefillListener
import app.dialogs.MessageDialog
import navigation.NavigationHelper
import refill.RefillBottomSheet

abstract class UsersBaseFragment : BaseFragment(), OnUsersListener {

    /**
     * Scoped by activityViewModels to the host activity, so every fragment of that activity using
     * the same call gets this same instance and its state.
     */
    protected val viewModel: UsersViewModel by activityViewModels()
    /**
     * Holds the most recently shown invoice sheet so that any later callback can dismiss it; each
     * showInvoiceSheet call replaces it.
     */
    private var invoiceSheet: InvoiceMoreBottomSheet? = null
    /**
     * Subclasses may read and dismiss the sheet, but only this class assigns it, in showMoreSheet.
     */
    protected var moreSheet: UserMoreBottomSheet? = null
        private set

    /** Set by the hub's pager when this tab is shown or the hub's filter changes: the tab reloads. */
    var isSelectedView: Boolean = false
        set(value) {
            field = value
            // Runs on every assignment, including one that repeats the current value.
            onRefreshChanged(value)
        }

    /**
     * The refill sheet is not stored in a field; its listener dismisses it itself before choosing
     * a route by whether the user already has a customerId.
     */
    private fun showRefillSheet(user: User?) {
        user ?: return
        val refillSheet = RefillBottomSheet.newInstance(user.userObject)
        refillSheet.setRefillListener(object : OnRefillListener {
            override fun onDeposit(deposit: Float?) {
                refillSheet.dismiss()
                // A null deposit only closes the sheet; a value opens RefillActivity for an
                // existing customer, or else the check-and-create-customer screen with
                // REFILL_USER_DEPOSIT and the deposit passed along.
                if (deposit != null) {
                    if (user.customerId != null) {
                        startActivity(
                            RefillActivity.createAccountIntent(
                                context, user.userIndex, user.accountIndex, deposit
                            )
                        )
                    } else {
                        NavigationHelper.from(this@UsersBaseFragment).navigate(
                            UserDirections.toCheckAndCreateCustomer(
                                CustomerDirections.REFILL_USER_DEPOSIT, user.userIndex, user, deposit
                            )
                        )
                    }
                }
            }

            override fun onPrepaid() {
                refillSheet.dismiss()
                // Without a userID nothing follows the dismiss; with one, the same customerId
                // split as for deposits applies, using REFILL_USER_PREPAID and no amount.
                user.userID?.let { userId ->
                    if (user.customerId != null) {
                        startActivity(
                            RefillActivity.createUserIntent(context, userId, user.onlineStatus)
                        )
                    } else {
                        NavigationHelper.from(this@UsersBaseFragment).navigate(
                            UserDirections.toCheckAndCreateCustomer(
                                CustomerDirections.REFILL_USER_PREPAID, user.userIndex, user
                            )
                        )
                    }
                }
            }
        })
        refillSheet.show(parentFragmentManager, "")
    }

    private fun showInvoiceSheet(invoice: UsersInvoice?) {
        invoice ?: return
        invoiceSheet = InvoiceMoreBottomSheet.newInstance(invoice, false)
        invoiceSheet?.setListener(this)
        invoiceSheet?.show(parentFragmentManager, "")
    }

    private fun showMoreSheet(user: User?) {
        user ?: return
        moreSheet = UserMoreBottomSheet.newInstance(user, false)
        moreSheet?.setUserMoreListener(this)
        moreSheet?.show(parentFragmentManager, "")
    }

    private fun showDisconnectConfirm(user: User) {
        val dialog: MessageDialog = MessageDialog.create(
            getString(R.string.user_disconnect_dlg_title),
            getString(R.string.user_disconnect_dlg_message),
            getString(R.string.user_disconnect_dlg_ok)
        )
        dialog.setListener(object : OnValueListener<Any> {
            override fun onValueChanged(value: Any) {
                // The dialog must report a Boolean, since the cast fails on any other type; only
                // true sends the disconnect request.
                if (value as Boolean) {
                    viewModel.disconnectUser(user.userIndex, user.userID)
                }
            }
        })
        dialog.show(parentFragmentManager, "BaseMessageDialog")
    }

    /**
     * Both sheets are dismissed because this callback may arrive from either of them.
     */
    override fun onChangeAccountType(user: User) {
        moreSheet?.dismiss()
        invoiceSheet?.dismiss()
        NavigationHelper.from(this).navigate(
            UserDirections.toChangeAccount(user.userID)
        )
    }

    override fun onCopyPassword(user: User) {
        moreSheet?.dismiss()
        moreSheet?.dismiss()
        viewModel.showPassword(user.userID, user.userIndex)
    }

    override fun onCopyUsername(username: String) {
        moreSheet?.dismiss()
        // If no anchor view or context is available, the method returns after closing the sheet
        // and copies nothing.
        val view = viewModel.anchorView ?: return
        val context = context ?: return

        val usernameTitle = getString(R.string.user_more_copy_username)
        val usernameMessage = getString(R.string.user_copy_username_message)
        AndroidUtils.copyToClipboard(context, view, username, usernameTitle, usernameMessage)
    }

    override fun onCopyUsernameAndPassword(user: User) {
        moreSheet?.dismiss()
        viewModel.showPasswordForUser(user)
    }

    override fun onDeleteUser(user: User) {
        moreSheet?.dismiss()
        invoiceSheet?.dismiss()
        // No delete request is made; the user only sees this message.
        showMessageRes(R.string.user_cannot_deleted)
    }

    override fun onDisconnect(user: User) {
        moreSheet?.dismiss()
        invoiceSheet?.dismiss()
        showDisconnectConfirm(user)
    }

    override fun onExtend(user: User) {
        moreSheet?.dismiss()
        val dialog: MessageDialog = MessageDialog.create(
            getString(R.string.extend_title),
            getString(R.string.extend_message),
            getString(R.string.extend_button_ok)
        )
        dialog.setListener(object : OnValueListener<Any> {
            override fun onValueChanged(value: Any) {
                // Same confirm pattern as disconnect: only a true result sends the extend request
                // for this userIndex.
                if (value as Boolean) {
                    viewModel.extendUser(user.userIndex)
                }
            }
        })
        dialog.show(parentFragmentManager, "BaseMessageDialog")
    }

    /**
     * The invoice object itself goes to the payment screen; onSetPayment reaches the same screen
     * with a null invoice and a userID.
     */
    override fun onInvoicePayment(invoice: UsersInvoice) {
        moreSheet?.dismiss()
        invoiceSheet?.dismiss()
        NavigationHelper.from(this).navigate(
            UserDirections.toInvoicePayment(invoice)
        )
    }

    override fun onMore(user: User) {
        showMoreSheet(user)
    }

    override fun onMoreInvoice(invoice: UsersInvoice) {
        showInvoiceSheet(invoice)
    }

    override fun onRefill(user: User) {
        moreSheet?.dismiss()
        showRefillSheet(user)
    }

    /**
     * Unlike the other handlers, this one navigates first and dismisses the sheets afterwards.
     */
    override fun onSetPayment(user: User) {
        NavigationHelper.from(this).navigate(
            UserDirections.toInvoicePayment(null, user.userID)
        )
        moreSheet?.dismiss()
        invoiceSheet?.dismiss()
    }

    override fun onShowInvoices(user: User) {
        moreSheet?.dismiss()
        invoiceSheet?.dismiss()
        // Only hands the user to the shared view model; this method starts no navigation itself.
        viewModel.selectUser(user)
    }

    /**
     * Opens the password screen with the fixed type "passwordTypeUser" along with the user's index
     * and ID.
     */
    override fun onShowPassword(user: User) {
        moreSheet?.dismiss()
        startActivity(
            UserPasswordActivity.createIntent(
                context,
                user.userIndex,
                user.userID,
                "passwordTypeUser"
            )
        )
    }

    override fun onShowUser(userObject: UserObject) {
        invoiceSheet?.dismiss()
        // A userIndex of 0 is treated as no user: for example an object with userIndex 0 only
        // closes the invoice sheet, while userIndex 42 opens the details screen for 42.
        if (userObject.userIndex != 0) {
            NavigationHelper.from(this).navigate(
                UserDirections.toUserDetails(userObject.userIndex)
            )
        }
    }

    /**
     * The whole UserObject, not just its index, is passed to the traffic screen.
     */
    override fun onUserTraffic(userObject: UserObject) {
        invoiceSheet?.dismiss()
        moreSheet?.dismiss()
        NavigationHelper.from(this).navigate(
            UserDirections.toTrafficDetails(userObject)
        )
    }

    override fun onClickIp(text: String?) {
        if (text != null) {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("http://$text"))
            )
        }
    }
}
