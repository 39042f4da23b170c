/*
 * Lets the user pick a from date and a to date with two system date pickers, shows each as
 * yyyy-MM-dd text, and reports the pair to a listener. newInstance packs the starting dates into
 * arguments, and onViewCreated unpacks them into fromDate and toDate. Each picker callback then
 * writes into the same DateFilter object the picker was opened with. datePicked is shared by both
 * callbacks, so the range is reported and the sheet closed on the second completed pick, whichever
 * picker it came from.
 */
package app.sheets

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.DateFilter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.UserDateSheetBinding

/**
 * Bottom sheet dialog for date range filtering of items such as user credits transactions
 */
class DateFilterBottomSheet : BottomSheetDialogFragment(),
    View.OnClickListener {

    private lateinit var binding: UserDateSheetBinding

    /**
     * Must be assigned after newInstance and before the sheet is shown; onViewCreated closes the
     * sheet when it is missing, so the pick and reset paths can rely on it.
     */
    lateinit var listener: DateFilterListener

    // Set after the first date is picked; the next pick reports the range
    private var datePicked: Boolean = false

    /**
     * Placeholders until onViewCreated; newInstance always sets arguments, so these are replaced
     * by whatever was passed, including null, and a null side's picker then never opens.
     */
    private var fromDate: DateFilter? = DateFilter()
    private var toDate: DateFilter? = DateFilter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Make it transparent
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = UserDateSheetBinding.inflate(inflater, container, false)
        binding.setClickListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet recreated after rotation has no listener, so it closes instead of throwing.
        if (!this::listener.isInitialized) { dismissAllowingStateLoss(); return }
        arguments?.also {
            fromDate = it.getParcelable(KEY_FROM)
            toDate = it.getParcelable(KEY_TO)
            binding.valueText.text = fromDate?.getDate(DATE_FORMAT)
            binding.actionText.text = toDate?.getDate(DATE_FORMAT)
        }
    }

    private fun showFromDatePicker() {
        // Opens the dialog at the date held by fromDate; nothing happens if fromDate is null or
        // the fragment is detached.
        fromDate?.also { date ->
            context?.also {
                val dialog = DatePickerDialog(
                    requireContext(),
                    { picker, year, month, day -> onFromDateSet(date, picker, year, month, day) },
                    date.year,
                    date.month,
                    date.day)
                // Blocks any date after the current moment.
                dialog.datePicker.maxDate = System.currentTimeMillis()
                dialog.show()
            }
        }
    }

    private fun onFromDateSet(filter: DateFilter, datePicker: DatePicker, year: Int, month: Int, day: Int) {
        // DatePickerDialog reports months 0-based, and the value is passed to setDate unchanged.
        filter.setDate(year, month, day)
        binding.valueText.text = filter.getDate(DATE_FORMAT)
        // Example: the user picks the to date first, which sets datePicked, then the from date;
        // this second pick reports both dates and dismisses. Picking the same side twice also
        // reports the range.
        if (datePicked) {
            listener.onDatesSelected(
                filter,
                toDate
            )
            dismiss()
        }
        datePicked = true
    }

    private fun showToDatePicker() {
        toDate?.also { date ->
            context?.also {
                val dialog = DatePickerDialog(
                    requireContext(),
                    { picker, year, month, day -> onToDateSet(date, picker, year, month, day) },
                    date.year,
                    date.month,
                    date.day)
                dialog.datePicker.maxDate = System.currentTimeMillis()
                dialog.show()
            }
        }
    }

    private fun onToDateSet(filter: DateFilter, datePicker: DatePicker, year: Int, month: Int, day: Int) {
        filter.setDate(year, month, day)
        binding.actionText.text = filter.getDate(DATE_FORMAT)
        if (datePicked) {
            listener.onDatesSelected(
                fromDate,
                toDate
            )
            dismiss()
        }
        datePicked = true
    }

    /**
     * A null view or any id not listed closes the sheet without notifying the listener.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.text_from -> showFromDatePicker()
            R.id.text_to -> showToDatePicker()
            R.id.button_reset -> {
                listener.onDatesReset()
                dismiss()
            }
            R.id.button_cancel -> { dismiss() }
            else -> { dismiss() }

        }
    }

    companion object {

        private const val KEY_FROM = "key_from"

        private const val KEY_TO = "key_to"

        private const val DATE_FORMAT = "yyyy-MM-dd"

        /**
         * Either date may be null; a null side shows no text and its picker cannot be opened.
         */
        fun newInstance(from: DateFilter?, to: DateFilter?): DateFilterBottomSheet {
            return DateFilterBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_FROM, from)
                    putParcelable(KEY_TO, to)
                }
            }
        }
    }
}
