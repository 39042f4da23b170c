/*
 * Presents a full-screen filter dialog where the user picks a from date and a to date for an
 * account statement request, then reports the result to a listener. The request arrives through
 * the fragment arguments in onCreate, and its existing dates seed two DateFilter holders in
 * onCreateView. Each picker callback writes both holders back into the request and into both text
 * fields. Apply and Clear set the request's dates and pass the request to the listener before
 * dismissing, while Cancel only dismisses.
 */
package app.transactions

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import app.databinding.FilterAccountStatementBinding
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.DateFilter
import com.elbetra.resellers.domain.requests.business.AccountStatementRequest
import java.util.Locale

class AccountStatementFilterDialog : DialogFragment() {

    companion object {
        /**
         * Stores the request under the same key that onCreate reads, so the request comes back
         * through the arguments bundle when the fragment is recreated.
         */
        fun newInstance(request: AccountStatementRequest): AccountStatementFilterDialog =
            AccountStatementFilterDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("filter_key_request", request)
                }
            }
    }

    private lateinit var dialogBinding: FilterAccountStatementBinding

    /**
     * Null when no request was supplied. The safe calls below then skip every write and listener
     * call, but the dialog is still dismissed.
     */
    private var request: AccountStatementRequest? = null

    /**
     * Keeps the date as separate year, month and day parts. Month follows DatePickerDialog's
     * zero-based convention, because picker values are stored here unchanged.
     */
    private val fromDateFilter = DateFilter()
    private val toDateFilter = DateFilter()

    /**
     * Held only in memory, so a result reaches the host only if setListener was called on this
     * instance.
     */
    private var listener: FilterListener? = null

    fun setListener(listener: FilterListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate
        // rather than onCreateView.
        setStyle(STYLE_NORMAL, R.style.FilterStyle)

        request = arguments?.getParcelable<AccountStatementRequest>("filter_key_request")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Anchors the window at the top-left corner with no offset; onResume then stretches it to
        // fill the screen.
        dialog?.window?.apply {
            setGravity(Gravity.START or Gravity.TOP)

            val params = attributes
            params.x = 0
            params.y = 0

            attributes = params
        }

        // Seeds the pickers from the incoming request. The pattern and locale match those used
        // wherever this dialog writes dates back, so stored values are read in the same form they
        // are written.
        request?.fromDate?.let {
            fromDateFilter.setDate(it, "yyyy/MM/dd", Locale.ENGLISH)
        }

        request?.toDate?.let {
            toDateFilter.setDate(it, "yyyy/MM/dd", Locale.ENGLISH)
        }

        // Inflated without a parent, since the dialog window supplies the container.
        dialogBinding = FilterAccountStatementBinding.inflate(inflater)

        dialogBinding.fromDateText.setOnClickListener {
            onFromDateClick(it)
        }

        dialogBinding.toDateText.setOnClickListener {
            onToDateClick(it)
        }

        dialogBinding.applyButton.setOnClickListener {
            onApplyClick(it)
        }

        dialogBinding.clearButton.setOnClickListener {
            onClearClick(it)
        }

        dialogBinding.cancelButton.setOnClickListener {
            onCancelClick(it)
        }

        return dialogBinding.root
    }

    override fun onResume() {
        super.onResume()

        // Set each time the dialog resumes, so the window fills the screen in both directions.
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.setLayout(width, height)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds the request to the layout once the binding exists, so the fields show the
        // request's dates as they were when the dialog opened.
        dialogBinding.setRequest(request)
    }

    private fun onFromDateClick(v: View) {
        showFromDatePicker()
    }

    private fun onToDateClick(v: View) {
        showToDatePicker()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onApplyClick(v: View) {
        // Both dates are recomputed from the holders, so a side the user never touched keeps the
        // value seeded in onCreateView, if any.
        request?.apply {
            fromDate = fromDateFilter.getLocaledDate("yyyy/MM/dd", Locale.ENGLISH)
            toDate = toDateFilter.getLocaledDate("yyyy/MM/dd", Locale.ENGLISH)

            listener?.onFilterApplied(this)
        }

        dismiss()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onClearClick(v: View) {
        // Clearing sends the same request object with both dates null, so the listener receives a
        // cleared filter rather than no call.
        request?.apply {
            fromDate = null
            toDate = null

            listener?.onFilterApplied(this)
        }

        dismiss()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCancelClick(v: View) {
        dismiss()
    }

    private fun showFromDatePicker() {
        context?.let {
            DatePickerDialog(
                it,
                DatePickerDialog.OnDateSetListener { picker, year, month, day ->
                    onFromDateSet(picker, year, month, day)
                },
                fromDateFilter.year!!,
                fromDateFilter.month!!,
                fromDateFilter.day!!
            ).apply {
                // Caps the picker at the current moment so no future day can be chosen.
                datePicker.maxDate = System.currentTimeMillis()
                show()
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onFromDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        // Stores the picker's raw values; for example, choosing the third month arrives as month 2
        // and is kept as 2.
        fromDateFilter.setDate(year, month, day)

        // Rewrites both dates, not only the from date, so the request and both text fields stay in
        // step with the two holders after every pick.
        request?.apply {
            fromDate = fromDateFilter.getLocaledDate("yyyy/MM/dd", Locale.ENGLISH)
            toDate = toDateFilter.getLocaledDate("yyyy/MM/dd", Locale.ENGLISH)
        }

        dialogBinding.fromDateText.setText(request?.fromDate)
        dialogBinding.toDateText.setText(request?.toDate)
    }

    private fun showToDatePicker() {
        context?.let {
            DatePickerDialog(
                it,
                DatePickerDialog.OnDateSetListener { picker, year, month, day ->
                    onToDateSet(picker, year, month, day)
                },
                toDateFilter.year!!,
                toDateFilter.month!!,
                toDateFilter.day!!
            ).apply {
                // Same cap as the from picker: no day after the current moment can be chosen.
                datePicker.maxDate = System.currentTimeMillis()
                show()
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onToDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        // Mirrors onFromDateSet with the roles swapped.
        toDateFilter.setDate(year, month, day)

        request?.apply {
            fromDate = fromDateFilter.getLocaledDate("yyyy/MM/dd", Locale.ENGLISH)
            toDate = toDateFilter.getLocaledDate("yyyy/MM/dd", Locale.ENGLISH)
        }

        dialogBinding.fromDateText.setText(request?.fromDate)
        dialogBinding.toDateText.setText(request?.toDate)
    }

    /**
     * Implemented by the host to receive the request after Apply or Clear.
     */
    interface FilterListener {
        fun onFilterApplied(request: AccountStatementRequest)
    }
}
