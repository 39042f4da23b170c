package app.audit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.databinding.AuditFilterDialogBinding
import com.elbetra.resellers.domain.DateFilter

/**
 * The audit filter dialog (layout dialog_filter_audit); it hands the typed user id and date range
 * to its FilterListener: apply passes the user id with the dates it was opened with, reset clears
 * all three.
 */
class FilterDialog2 : DialogFragment() {

    interface FilterListener {
        fun applyFilters(userId: String?, startDate: DateFilter?, endDate: DateFilter?)
    }

    private var listener: FilterListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AuditFilterDialogBinding.inflate(inflater)
        val args = requireArguments()
        binding.searchInput.setText(args.getString(KEY_EVENT))
        binding.labelStart.setOnClickListener {
            val userId = binding.searchInput.text.toString().ifBlank { null }
            listener?.applyFilters(userId, args.getParcelable(KEY_START), args.getParcelable(KEY_END))
            dismiss()
        }
        binding.labelStatus.setOnClickListener {
            listener?.applyFilters(null, null, null)
            dismiss()
        }
        return binding.root
    }

    fun setFilterListener(listener: FilterListener) {
        this.listener = listener
    }

    companion object {
        private const val KEY_EVENT = "key_event"
        private const val KEY_START = "key_start"
        private const val KEY_END = "key_end"

        fun newInstance(userId: String?, startDate: DateFilter?, endDate: DateFilter?) = FilterDialog2().apply {
            arguments = bundleOf(KEY_EVENT to userId, KEY_START to startDate, KEY_END to endDate)
        }
    }
}
