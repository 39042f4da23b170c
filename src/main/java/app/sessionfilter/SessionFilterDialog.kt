/*
 * Lets the user narrow a session list by session type and by whether a session has an issue,
 * editing a SessionOnlineRequest passed in through create. onCreate reads the request from the
 * arguments, and onViewCreated binds it to the layout and pre-checks the matching radio buttons.
 * Each radio change recomputes sessionType or onlyWithSessionIssue and refreshes the read-only
 * enabled checkbox. Apply copies these values and the MAC text into the same request and hands it
 * to the listener, Reset clears the request, and all three buttons dismiss the dialog. setListener
 * must be called before a button is pressed, or no result is delivered.
 */
package app.sessionfilter

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.DialogFragment
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.requests.users.SessionOnlineRequest
import app.databinding.FilterSessionsDialogBinding

/**
 * Filter for Sessions
 */
class SessionFilterDialog : DialogFragment() {

    private lateinit var dialogBinding: FilterSessionsDialogBinding
    private var request: SessionOnlineRequest? = null
    private var listener: OnSessionFilterListener? = null
    /**
     * Coded session type: 0 is any, 1 is without internet and 2 is with internet. It stays null
     * until a type button is checked.
     */
    private var sessionType: Int? = null
    private var onlyWithSessionIssue: Boolean? = null
    /**
     * Mirrors the enabled checkbox and is written only by updateCheckedState. Apply copies it into
     * the request.
     */
    private var enabled: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FilterStyle)
        val bundle = arguments

        if (bundle != null) {
            // If no request was bundled, this stays null and Apply and Reset only dismiss the
            // dialog.
            request = bundle.getParcelable(FILTER_KEY_REQUEST)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val window = dialog?.window
        // Pins the window to the top-start corner with zero offsets; onResume then stretches it to
        // fill the screen.
        window?.setGravity(DIALOG_GRAVITY_FLAG)
        val windowAttributes = window?.attributes
        windowAttributes?.x = 0
        windowAttributes?.y = 0
        window?.attributes = windowAttributes
        dialogBinding = FilterSessionsDialogBinding.inflate(inflater)
        dialogBinding.radioType.setOnCheckedChangeListener { group, id ->
            onSessionTypeChanged(group, id)
        }
        dialogBinding.radioIssue.setOnCheckedChangeListener { group, id ->
            onOnlineIssueChanged(group, id)
        }
        dialogBinding.btnApply.setOnClickListener { v -> onApply(v) }
        dialogBinding.btnReset.setOnClickListener { v -> onReset(v) }
        dialogBinding.btnCancel.setOnClickListener { v -> onCancel(v) }
        // The checkbox is display-only: updateCheckedState sets it, not the user.
        dialogBinding.cbEnabled.isEnabled = false
        return dialogBinding.getRoot()
    }

    override fun onResume() {
        super.onResume()

        val window = dialog?.window
        // This runs on every resume, so the full-screen size is reapplied each time the dialog
        // returns to the foreground.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialogBinding.setRequest(request)
        for (i in 0 until dialogBinding.radioType.childCount) {
            val rbSessionFilter = dialogBinding.radioType.getChildAt(i) as RadioButton
            // Turns the stored code back into its button label; for example, sessionType 2 becomes
            // the with-internet string. An unknown or null code yields null, so no button is
            // checked.
            val sessionType = when (request?.sessionType) {
                1 -> {
                    getString(R.string.user_session_without_internet)
                }

                0 -> {
                    getString(R.string.user_session_any)
                }

                2 -> {
                    getString(R.string.user_session_with_internet)
                }

                else -> {
                    null
                }
            }

            // Checking the button also fires the group listener set in onCreateView, so
            // onSessionTypeChanged and updateCheckedState run before the next line copies the
            // code.
            if (rbSessionFilter.text == sessionType) {
                (dialogBinding.radioType.getChildAt(i) as RadioButton).isChecked = true
                this.sessionType = request?.sessionType
            }
        }

        for (i in 0 until dialogBinding.radioIssue.childCount) {
            val rbYesNoIssue = dialogBinding.radioIssue.getChildAt(i) as RadioButton
            // The issue filter uses the same label matching: true maps to the yes string, false to
            // no, and null to nothing.
            val sessionType = when (request?.onlyWithSessionIssue) {
                true -> {
                    getString(R.string.yes)
                }

                false -> {
                    getString(R.string.no)
                }

                else -> {
                    null
                }
            }

            if (rbYesNoIssue.text == sessionType) {
                (dialogBinding.radioIssue.getChildAt(i) as RadioButton).isChecked = true
                onlyWithSessionIssue = request?.onlyWithSessionIssue
            }
        }
    }

    private fun onSessionTypeChanged(radioGroup: RadioGroup, i: Int) {
        // Maps the checked button's label back to a code. An unmatched label falls back to 0, so
        // after any change sessionType is never null.
        val radioButton = radioGroup.findViewById<View>(i) as RadioButton
        val sessionType: CharSequence
        sessionType = radioButton.text

        when (sessionType) {
            getString(R.string.user_session_any) -> {
                this.sessionType = 0
            }

            getString(R.string.user_session_with_internet) -> {
                this.sessionType = 2
            }

            getString(R.string.user_session_without_internet) -> {
                this.sessionType = 1
            }

            else -> {
                this.sessionType = 0
            }
        }

        updateCheckedState()
    }

    private fun onOnlineIssueChanged(radioGroup: RadioGroup, i: Int) {
        val radioButton = radioGroup.findViewById<View>(i) as RadioButton
        val onlineIssue: CharSequence
        onlineIssue = radioButton.text

        // Unlike the type filter, an unmatched label here clears the choice to null.
        when (onlineIssue) {
            getString(R.string.yes) -> {
                onlyWithSessionIssue = true
            }

            getString(R.string.no) -> {
                onlyWithSessionIssue = false
            }

            else -> {
                onlyWithSessionIssue = null
            }
        }

        updateCheckedState()
    }

    private fun onApply(view: View?) {
        request?.let {
            // Writes straight into the request read in onCreate, and the listener receives that
            // same instance.
            it.userMac = dialogBinding.etMac.text.toString()
            it.sessionType = this.sessionType
            it.onlyWithSessionIssue = this.onlyWithSessionIssue
            it.isEnabled = this.enabled
            listener?.onFilterApplied(it)
        }

        dismiss()
    }

    private fun onReset(view: View?) {
        request?.let {
            // Clears every filter and sets isEnabled to true, then notifies the listener as Apply
            // does.
            it.sessionType = null
            it.userMac = null
            it.onlyWithSessionIssue = null
            it.isEnabled = true
            listener?.onFilterApplied(it)
        }
        dismiss()
    }

    private fun onCancel(view: View?) {
        dismiss()
    }

    private fun updateCheckedState() {
        // For example, choosing the any type sets sessionType to 0, which is non-null, so the box
        // becomes checked. The box is unchecked only while both filters are null.
        dialogBinding.cbEnabled.isChecked =
            onlyWithSessionIssue != null || sessionType != null
        enabled = dialogBinding.cbEnabled.isChecked
    }

    fun setListener(listener: OnSessionFilterListener) {
        this.listener = listener
    }

    interface OnSessionFilterListener {
        fun onFilterApplied(request: SessionOnlineRequest)
    }

    companion object {
        private const val FILTER_KEY_REQUEST = "filter_key_request"
        private const val DIALOG_GRAVITY_FLAG = Gravity.START or Gravity.TOP
        /**
         * Building the dialog here stores the request in the arguments bundle, where onCreate
         * reads it back.
         */
        fun create(online: SessionOnlineRequest): SessionFilterDialog {
            val dialog = SessionFilterDialog()
            val arguments = Bundle()
            arguments.putParcelable(FILTER_KEY_REQUEST, online)
            dialog.arguments = arguments
            return dialog
        }
    }
}
