/*
 * Shows a message dialog whose title, message, button texts and layout variant all come from its
 * arguments bundle. Callers build it through the Factory companion, whose methods write the texts
 * and a type code into the bundle. onCreate reads them back and substitutes string resources for
 * missing or null texts. onViewCreated writes the texts into the views and uses the type code to
 * show or hide the title, cancelButton and divider. A button click dismisses the dialog and then
 * passes true or false to onValueListener, if one is set.
 */
package app.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.DialogMessageBinding
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.interfaces.OnValueListener

class MessageDialog : DialogFragment() {

    /**
     * Stays -1 when there are no arguments. Since -1 matches none of the type codes, the when in
     * onViewCreated then changes no visibility.
     */
    private var type: Int = -1
    private lateinit var binding: DialogMessageBinding
    /**
     * These lateinit texts are assigned only in onCreate, so the dialog needs an arguments bundle,
     * which every Factory method provides. Without one, onViewCreated throws on its first read.
     */
    private lateinit var title: String
    private lateinit var message: String
    private lateinit var positiveText: String
    private lateinit var negativeText: String
    /**
     * Receives true for the positive button and false for the negative one. The setters below are
     * other names for assigning it.
     */
    var onValueListener: OnValueListener<in Boolean>? = null

    fun setListener(listener: OnValueListener<in Boolean>) {
        this.onValueListener = listener
    }

    fun setValueListener(listener: OnValueListener<in Boolean>) {
        this.onValueListener = listener
    }

    fun setResultListener(listener: OnValueListener<in Boolean>) {
        this.onValueListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getInt(KEY_TYPE)
            // Bundle.getString with a default also returns the default when the stored value is
            // null. For example, newInfo called without ok stores null, and the button then shows
            // the ok resource text.
            title = it.getString(KEY_TITLE, getString(R.string.app_name))
            message = it.getString(KEY_MESSAGE, getString(R.string.error_general))
            positiveText = it.getString(KEY_POSITIVE, getString(R.string.ok))
            negativeText = it.getString(KEY_NEGATIVE, getString(R.string.cancel))
        }
    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {

        // A transparent window background leaves only the layout's own drawing visible around the
        // content.
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        binding = DialogMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleLabel.text = title
        binding.messageLabel.text = message
        binding.okButton.text = positiveText
        binding.cancelButton.text = negativeText

        // A click on okButton reports true to the listener, and a click on cancelButton reports
        // false.
        binding.okButton.setOnClickListener(::onPositiveClick)
        binding.cancelButton.setOnClickListener(::onNegativeClick)

        // Any other type code, such as -1, matches no branch and keeps the visibilities set in the
        // layout.
        when (type) {
            CONFIRMATION -> {
                binding.cancelButton.visibility = View.VISIBLE
                binding.divider.visibility = View.VISIBLE
            }
            // This type hides the title as well as cancelButton, leaving the message and okButton.
            MESSAGE_ONLY -> {
                binding.titleLabel.visibility = View.GONE
                binding.cancelButton.visibility = View.GONE
                binding.divider.visibility = View.GONE
            }
            // MINIMAL and MESSAGE_ONLY hide cancelButton and the divider. CONFIRMATION and TWO_BUTTON
            // show them.
            MINIMAL -> {
                binding.cancelButton.visibility = View.GONE
                binding.divider.visibility = View.GONE
            }
            TWO_BUTTON -> {
                binding.cancelButton.visibility = View.VISIBLE
                binding.divider.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The dialog is dismissed before the listener runs. onValueListener is a plain field and not
     * part of the arguments, so after the fragment is recreated it is null and a click only
     * dismisses.
     */
    private fun onPositiveClick(view: View) {
        dismiss()
        onValueListener?.onValueChanged(true)
    }

    private fun onNegativeClick(view: View) {
        dismiss()
        onValueListener?.onValueChanged(false)
    }

    companion object Factory {

        /**
         * These are the type codes stored under KEY_TYPE. TWO_BUTTON and CONFIRMATION give the
         * same visibilities and differ only in whether the factory stores a negative text.
         */
        private const val CONFIRMATION = 3
        private const val TWO_BUTTON = 1

        private const val MINIMAL = 0
        private const val MESSAGE_ONLY = 2

        private const val KEY_TYPE = "key_type"
        private const val KEY_TITLE = "key_title"
        private const val KEY_MESSAGE = "key_message"
        private const val KEY_POSITIVE = "key_ok"
        private const val KEY_NEGATIVE = "key_negative"

        /**
         * Title and message only, with the default ok text (as [newInfo]).
         */
        fun newInstance(title: String?, message: String?): MessageDialog = newInfo(title, message)

        /**
         * A title, a message and the positive text, plus the default negative button (as
         * [newTwoButton]).
         */
        fun newInstance(title: String?, message: String?, ok: String?): MessageDialog =
            newTwoButton(title, message, ok)

        /**
         * Both button texts given (as [newConfirmation]).
         */
        fun newInstance(title: String?, message: String?, ok: String?, cancel: String?): MessageDialog =
            newConfirmation(title, message, ok, cancel)

        /**
         * Same as newInstance(title, message, ok).
         */
        fun create(title: String?, message: String?, ok: String?): MessageDialog =
            newTwoButton(title, message, ok)

        /**
         * This is the only factory that stores a negative text. The others leave cancelButton to
         * the cancel resource.
         */
        fun newConfirmation(
            title: String?,
            message: String?,
            positiveText: String?,
            negativeText: String?
        ): MessageDialog {
            return MessageDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_TITLE, title)
                    putString(KEY_MESSAGE, message)
                    putString(KEY_POSITIVE, positiveText)
                    putString(KEY_NEGATIVE, negativeText)
                    putInt(KEY_TYPE, CONFIRMATION)
                }
            }
        }

        /**
         * No negative text is stored here, because MINIMAL hides cancelButton.
         */
        fun newInfo(title: String?, message: String?, ok: String? = null): MessageDialog {
            return MessageDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_TITLE, title)
                    putString(KEY_MESSAGE, message)
                    putString(KEY_POSITIVE, ok)
                    putInt(KEY_TYPE, MINIMAL)
                }
            }
        }

        /**
         * No title is stored, so the app name is loaded as the title, but MESSAGE_ONLY hides
         * titleLabel.
         */
        fun newMessageOnly(message: String?, ok: String?): MessageDialog {
            return MessageDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_MESSAGE, message)
                    putString(KEY_POSITIVE, ok)
                    putInt(KEY_TYPE, MESSAGE_ONLY)
                }
            }
        }

        /**
         * Same arguments as newInfo, but the type makes cancelButton and the divider visible.
         */
        fun newTwoButton(title: String?, message: String?, ok: String?): MessageDialog {
            return MessageDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_TITLE, title)
                    putString(KEY_MESSAGE, message)
                    putString(KEY_POSITIVE, ok)
                    putInt(KEY_TYPE, TWO_BUTTON)
                }
            }
        }
    }
}
