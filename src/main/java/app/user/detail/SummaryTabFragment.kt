/*
 * Shows the summary tab of a user's details, bound to the activity-scoped UserDetailsViewModel, so
 * it works on the same user as other fragments of that activity. Six edit fields report to this
 * fragment both when they lose focus and when the keyboard's Go action fires. Each path hands the
 * text and the view id to updateField, which writes the text into the current user and saves it
 * through the view model. Buttons open the router address in a browser, or the password screen for
 * the user or the account, each reading the current user at click time.
 */
package app.user.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.databinding.UserAccountFragmentBinding
import app.ui.userdetails.UserDetailsViewModel
import com.elbetra.resellers.R
import com.elbetra.resellers.ui.user.password.UserPasswordActivity

class SummaryTabFragment : Fragment(), TextView.OnEditorActionListener,
    View.OnFocusChangeListener {
    private val viewModel: UserDetailsViewModel by activityViewModels()
    /**
     * Set in onCreateView, so reading it before the view is created throws.
     */
    private lateinit var binding: UserAccountFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        UserAccountFragmentBinding.inflate(inflater, container, false)
            .apply {
                binding = this
                setViewModel(this@SummaryTabFragment.viewModel)
                // Lets LiveData bindings in the layout follow the view's lifecycle rather than the
                // fragment's.
                lifecycleOwner = viewLifecycleOwner
                editUsername.apply {
                    onFocusChangeListener = this@SummaryTabFragment
                    setOnEditorActionListener(this@SummaryTabFragment)
                }
                editPhone1.apply {
                    onFocusChangeListener = this@SummaryTabFragment
                    setOnEditorActionListener(this@SummaryTabFragment)
                }
                editDisplayName.apply {
                    onFocusChangeListener = this@SummaryTabFragment
                    setOnEditorActionListener(this@SummaryTabFragment)
                }
                editMac.apply {
                    onFocusChangeListener = this@SummaryTabFragment
                    setOnEditorActionListener(this@SummaryTabFragment)
                }
                editNanoRouterIp.apply {
                    onFocusChangeListener = this@SummaryTabFragment
                    setOnEditorActionListener(this@SummaryTabFragment)
                }
                editNotes.apply {
                    onFocusChangeListener = this@SummaryTabFragment
                    setOnEditorActionListener(this@SummaryTabFragment)
                }
                // Does nothing while no user is loaded or the user has no router address.
                launchRouterIp.setOnClickListener { this@SummaryTabFragment.viewModel.user.value?.routerIp?.let { openUrl(it) } }
                userPasswordButton.setOnClickListener { openUserPasswordScreen() }
                accountPasswordButton.setOnClickListener { openAccountPasswordScreen() }
            }
            .root

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Committing on blur means leaving a field saves it without pressing Go.
        if (!hasFocus && view is EditText)
            (view.text.toString() to view.id).run(updateField)
    }

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_GO && view != null)
            (view.text.toString() to view.id).run(updateField)
        // Returns true for every action, so the keyboard's default handling never runs, even for
        // actions other than Go.
        return true
    }

    // Applies the edited text to the matching field of the current user and saves the user.
    private val updateField: (entry: Pair<String, Int>) -> Unit = {
        viewModel.user.value?.run {
           when (it.second) {
                R.id.edit_nano_router_ip -> if (Regex("""^([01]?[0-9][0-9]?|2[0-4][0-9]|25[0-5])\.([01]?[0-9][0-9]?|2[0-4][0-9]|25[0-5])\.([01]?[0-9][0-9]?|2[0-4][0-9]|25[0-5])\.([01]?[0-9][0-9]?|2[0-4][0-9]|25[0-5])$""").matches(it.first)) routerIp = it.first else Toast.makeText(requireContext(), getString(R.string.enter_valid_ip_address), Toast.LENGTH_SHORT).show()
                R.id.edit_username -> userID = it.first
                R.id.edit_phone_1 -> mobilePhone = it.first
                R.id.edit_display_name -> displayName = it.first
                // Skipped silently when the user has no online session.
                R.id.edit_mac -> onlineSession?.callerMAC = it.first
                R.id.edit_notes -> userNotes = it.first
           }
           // Runs after every branch and for unmatched ids too, including a rejected address, so
           // each commit triggers a save.
           viewModel.saveUserDetails(this)
        }
    }

    private fun openUrl(url: String) {
        activity?.startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse("http://$url")))
    }

    /**
     * The two password buttons differ only in the type string passed here. SINGLE_TOP reuses the
     * screen if it is already on top.
     */
    private fun openAccountPasswordScreen() {
        viewModel.user.value?.run {
            startActivity(
                UserPasswordActivity
                    .createIntent(context, userIndex, userID, "passwordTypeAccount")
                    .apply { flags = Intent.FLAG_ACTIVITY_SINGLE_TOP }
            )
        }
    }

    private fun openUserPasswordScreen() {
        viewModel.user.value?.run {
            startActivity(
                UserPasswordActivity
                    .createIntent(context, userIndex, userID, "passwordTypeUser")
                    .apply { flags = Intent.FLAG_ACTIVITY_SINGLE_TOP }
            )
        }
    }

    companion object {
        fun newInstance() = SummaryTabFragment()
    }
}
