/*
 * Shows a full-screen dialog that edits a TicketRequest passed in through its arguments, then
 * hands the result to a FilterListener. newInstance stores the request under a bundle key, and
 * onCreate reads it back from there. onCreateView wires three click handlers, and onViewCreated
 * binds the request to the layout. Apply and reset both change the same request object, notify the
 * listener and dismiss the dialog. Cancel only dismisses it.
 */
package app.tickets

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.databinding.DialogFilterTicketSupportBinding
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.requests.support.TicketRequest

class TicketFilterDialog : DialogFragment() {

    companion object Factory {
        fun newInstance(request: TicketRequest): TicketFilterDialog {
            val fragment = TicketFilterDialog()
            val args = Bundle()
            // This key must match the one read in onCreate.
            args.putParcelable("filter_key_request", request)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The listener is kept only in this field, not in the arguments, so a recreated fragment has
     * none until setListener is called again.
     */
    private var listener: FilterListener? = null
    private var request: TicketRequest? = null
    private lateinit var dialogBinding: DialogFilterTicketSupportBinding

    fun setListener(listener: FilterListener) {
        this.listener = listener
    }

    interface FilterListener {
        fun onFilterChosen(request: TicketRequest)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FilterStyle)
        // When there are no arguments, request stays null and apply or reset only dismiss the
        // dialog.
        request = arguments?.getParcelable("filter_key_request")
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val window = dialog?.window
        if (window != null) {
            // Pin the dialog to the top-start corner
            window.setGravity(Gravity.TOP or Gravity.START)
            val params = window.getAttributes()
            // The offsets are measured from the gravity edges, so zero puts the dialog exactly in
            // the corner.
            params.x = 0
            params.y = 0
            window.setAttributes(params)
        }

        dialogBinding = DialogFilterTicketSupportBinding.inflate(inflater)
        // Taps on textCategory apply the filter, taps on textStatus reset it, and taps on
        // imageIcon cancel.
        dialogBinding.textCategory.setOnClickListener { view: View -> this.onApplyClicked(view) }
        dialogBinding.textStatus.setOnClickListener { view: View -> this.onResetClicked(view) }
        dialogBinding.imageIcon.setOnClickListener { view: View -> this.onCancelClicked(view) }
        return dialogBinding.root
    }



    override fun onResume() {
        super.onResume()
        val window = dialog?.window ?: return
        // The dialog is shown in onStart, so setting the size here overrides the default window
        // size.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This relies on dialogBinding, which is assigned in onCreateView before this method runs.
        dialogBinding.setTicketRequest(request)
    }

    private fun onApplyClicked(view: View) {
        request?.let { request ->
            request.tickedId = dialogBinding.editTextSecond.text.toString()
            // The request is changed in place, so the listener receives the same instance that was
            // passed to newInstance.
            request.query = dialogBinding.editTextFirst.text.toString()
            listener?.onFilterChosen(request)
        }
        dismiss()
    }

    private fun onResetClicked(view: View) {
        request?.let { request ->
            request.tickedId = null
            request.query = null
            listener?.onFilterChosen(request)
        }
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }


}
