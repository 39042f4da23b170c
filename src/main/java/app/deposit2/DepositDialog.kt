package app.deposit2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import app.databinding.DepositPasswordBinding
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.interfaces.OnValueListener

/**
 * Asks for the deposit password and hands it to [listener]; cancelling calls [onCancel] instead.
 * The first argument is unused by every caller (always null). Recreated by the system, the dialog
 * has no listener and closes.
 */
class DepositDialog(
    @Suppress("UNUSED_PARAMETER") unused: Any? = null,
    private val listener: OnValueListener<String>? = null,
    @StringRes private val titleRes: Int = R.string.deposit_password_title,
    @StringRes private val messageRes: Int = R.string.deposit_password_message,
    private val onCancel: (() -> Unit)? = null
) : DialogFragment() {

    private lateinit var binding: DepositPasswordBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DepositPasswordBinding.inflate(inflater, container, false)
        if (listener == null) dismissAllowingStateLoss()
        binding.labelTitle.setText(titleRes)
        binding.labelMessage.setText(messageRes)
        binding.buttonConfirm.setOnClickListener { onConfirm() }
        binding.buttonCancel.setOnClickListener {
            onCancel?.invoke()
            dismiss()
        }
        return binding.root
    }

    private fun onConfirm() {
        val password = binding.editPassword.text.toString()
        if (password.isBlank()) {
            binding.editPassword.error = getString(R.string.deposit_password_message)
            return
        }
        dismiss()
        listener?.onValueChanged(password)
    }
}
