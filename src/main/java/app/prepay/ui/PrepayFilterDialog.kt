package app.prepay.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import app.databinding.DialogFilterSearchBusinessBinding

import com.elbetra.resellers.R
import com.elbetra.resellers.domain.requests.business.PrepayRequest

/**
 * This is a dialog that is used to filter for prepays.
 *
 */
class PrepayFilterDialog : DialogFragment() {

    private lateinit var dialogBinding: DialogFilterSearchBusinessBinding
    private var listener: FilterListener? = null
    private var request: PrepayRequest? = null

    companion object Factory {
        fun newInstance(request: PrepayRequest): PrepayFilterDialog {
            val dialog = PrepayFilterDialog()
            val args = Bundle()
            // The request travels as a Parcelable argument under this key so it survives the
            // fragment being recreated; onCreate reads it back with the same key.
            args.putParcelable("filter_key_request", request)
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * Applies the filter style and reads the request from the arguments
     *
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Tell the dialog the style that we want
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FilterStyle)
        // The request stays null if the dialog was built without newInstance, and then Apply and
        // Clear only dismiss.
        request = arguments?.getParcelable("filter_key_request")
    }

    /**
     * Positions the dialog window at the top start and inflates the filter layout
     *
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The window is pinned to the top start corner at offset 0,0 before the content is
        // inflated.
        val window = dialog?.window
        window?.setGravity(Gravity.TOP or Gravity.START)
        val attributes = window?.attributes
        attributes?.x = 0
        attributes?.y = 0
        window?.attributes = attributes

        // Inflate the layout and grab the Views, setting the OnClickListeners
        dialogBinding = DialogFilterSearchBusinessBinding.inflate(inflater)

        dialogBinding.labelView.setOnClickListener { onApplyClicked(this, it) }
        dialogBinding.hintView.setOnClickListener { onClearClicked(this, it) }
        dialogBinding.iconView.setOnClickListener { onCloseClicked(this, it) }
        return dialogBinding.root
    }

    override fun onResume() {
        super.onResume()
        val window = dialog?.window
        // Full-screen size is applied in onResume because layout set earlier can be overridden
        // when the dialog window is shown.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * Binds the request to the layout
     *
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding shows the same request object that Apply edits, so applied values write back
        // into the caller's request instance.
        dialogBinding.setPrepayRequest(request)
    }

    /**
     * Sets the dialog listener
     * @param listener
     */
    fun setListener(listener: FilterListener) {
        this.listener = listener
    }

    /**
     * User clicked the Apply button, extract state from Views, and pass to the listener
     * @param dialog
     * @param view
     */
    private fun onApplyClicked(dialog: PrepayFilterDialog, view: View) {
        // Copy the entered values into the request and pass it to the listener
        if (dialog.request != null) {
            // Empty fields are sent as empty strings, not null; only Clear sets the values to
            // null.
            dialog.request!!.userId = dialog.dialogBinding.thirdEditText.text.toString()
            dialog.request!!.startSerial = dialog.dialogBinding.secondEditText.text.toString()
            // firstEditText feeds endSerial and secondEditText feeds startSerial, so the field
            // order in the layout is the reverse of the names.
            dialog.request!!.endSerial = dialog.dialogBinding.firstEditText.text.toString()
            if (dialog.listener != null) {
                dialog.listener!!.onFilterApplied(dialog.request!!)
            }
        }
        dialog.dismiss()
    }

    /**
     * User clicked the Clear button, clear the request's filter values, and pass to the listener
     * @param dialog
     * @param view
     */
    private fun onClearClicked(dialog: PrepayFilterDialog, view: View) {
        // Clearing nulls the three filter values and still notifies the listener, so the search is
        // rerun without filters.
        if (dialog.request != null) {
            dialog.request!!.userId = null
            dialog.request!!.startSerial = null
            dialog.request!!.endSerial = null
            if (dialog.listener != null) {
                dialog.listener!!.onFilterApplied(dialog.request!!)
            }
        }
        // Dismiss the dialog
        dialog.dismiss()  // Dismiss the dialog fragment
    }

    /**
     * User clicked the X, dismiss the dialog
     * @param dialog
     * @param view
     */
    private fun onCloseClicked(dialog: PrepayFilterDialog, view: View) {
        dialog.dismiss()
    }

    /**
     * Listener interface
     *
     */
    interface FilterListener {
        fun onFilterApplied(request: PrepayRequest)
    }
}
