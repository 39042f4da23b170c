/*
 * Shows a full-screen filter dialog that edits a UserRequest taken from its arguments and returns
 * it through OnFilterApplyListener. onViewCreated binds the request to the layout and checks the
 * radio button whose tag matches its accountType. The radio group keeps the chosen tag in
 * accountType. Apply copies the text inputs and that tag onto the request, and reset nulls the
 * same fields. Both then notify the listener and dismiss, while cancel only dismisses.
 */
package ui.users.list

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.DialogFragment
import app.databinding.FilterAllUsersBinding
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.requests.users.UserRequest

class FilterDialog : DialogFragment() {

    /**
     * This is held only in a field, so a dialog recreated by the system has no listener until
     * setOnApplyListener is called again; apply and reset then dismiss without notifying anyone.
     */
    private var listener: OnFilterApplyListener? = null
    private var request: UserRequest? = null
    private lateinit var dialogBinding: FilterAllUsersBinding
    /**
     * Holds the tag of the checked radio button, or null if none is checked; apply writes this
     * value to the request, not the request's original accountType.
     */
    private var accountType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FilterStyle)
        request = arguments?.getParcelable(KEY_REQUEST)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Pins the window to the top-left corner with zero offset; together with the MATCH_PARENT
        // layout set in onResume, the dialog covers the whole screen.
        dialog?.window?.let {
            // position
            it.setGravity(Gravity.TOP or Gravity.START)
            it.attributes = it.attributes.apply {
                x = 0
                y = 0
            }
        }
        dialogBinding = FilterAllUsersBinding.inflate(inflater)
        dialogBinding.radioType.setOnCheckedChangeListener { radioGroup, i ->
            onAccountTypeChanged(radioGroup, i)
        }
        dialogBinding.countText.setOnClickListener {
            onApplyClicked(it)
        }
        dialogBinding.totalText.setOnClickListener {
            onResetClicked(it)
        }
        dialogBinding.iconImage.setOnClickListener {
            onCancelClicked(it)
        }
        return dialogBinding.root
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialogBinding.setUserRequest(request)
        val radioGroup = dialogBinding.radioType
        val count = radioGroup.childCount
        for (i in 0 until count) {
            val child = radioGroup.getChildAt(i)
            // Every child of the group is cast to RadioButton, so any other child would throw; a
            // null accountType never equals a tag string, so it leaves every button unchecked.
            val tag = (child as RadioButton).tag.toString()
            if (tag == request?.accountType) {
                val radioButton = dialogBinding.radioType.getChildAt(i) as RadioButton
                radioButton.isChecked = true
                accountType = radioButton.tag.toString()
            }
        }
    }

    private fun onAccountTypeChanged(radioGroup: RadioGroup, checkedId: Int) {
        val radioButton: RadioButton = radioGroup.findViewById(checkedId)
        // Only a button that is now checked updates accountType.
        if (radioButton.isChecked) {
            accountType = radioButton.tag.toString()
        }
    }

    private fun onApplyClicked(view: View) {
        // With no request in the arguments, nothing is reported but the dialog still closes.
        request?.let {
            it.phone = dialogBinding.firstNameInput.text.toString()
            it.callerId = dialogBinding.searchInput.text.toString()
            it.notes = dialogBinding.lastNameInput.text.toString()
            it.accountType = accountType
            listener?.onApply(it)
        }
        dismiss()
    }

    private fun onResetClicked(view: View) {
        // Clears the same four fields that apply sets, so the listener receives the request with
        // no filter values.
        request?.let {
            it.phone = null
            it.callerId = null
            it.notes = null
            it.accountType = null
            listener?.onApply(it)
        }
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    fun setOnApplyListener(listener: OnFilterApplyListener){
        this.listener = listener
    }

    interface OnFilterApplyListener {
        fun onApply(request: UserRequest)
    }

    companion object {

        private const val KEY_REQUEST = "filter_key_request"

        /**
         * The request travels in the argument bundle so onCreate can read it back, including after
         * the fragment is recreated.
         */
        fun newInstance(request: UserRequest): FilterDialog {

            val args = Bundle()
            args.putParcelable(KEY_REQUEST, request)

            val fragment = FilterDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
