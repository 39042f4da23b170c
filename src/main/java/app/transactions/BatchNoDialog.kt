package app.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.DialogBatchNumberBinding
import com.elbetra.resellers.domain.interfaces.OnValueListener

/**
 * Asks for a batch number (dialog_batch_number), starting from the current one, and hands it to
 * [listener]. Recreated by the system, the dialog has no listener and closes.
 */
class BatchNoDialog(private val current: String? = null, private val listener: OnValueListener<String>? = null) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogBatchNumberBinding.inflate(inflater, container, false)
        if (listener == null) dismissAllowingStateLoss()
        binding.editBatchNumber.setText(current)
        // labelNumber is button_confirm and labelBatch is button_cancel (see DialogBatchEditBinding).
        binding.labelNumber.setOnClickListener {
            dismiss()
            listener?.onValueChanged(binding.editBatchNumber.text.toString())
        }
        binding.labelBatch.setOnClickListener { dismiss() }
        return binding.root
    }
}
