/*
 * Shows a full-screen filter dialog for the invoice list and hands back the caller's
 * UserInvoiceRequest with notes and invoice type filled in or cleared. The request and a
 * label-to-type map come in through the arguments Bundle, and onCreate reads them back.
 * onCreateView adds one radio button per map entry and wires the clicks, and onViewCreated then
 * checks the button whose type matches the request. The listener lives only in a field and is set
 * through setListener, so it is not restored with the arguments.
 */
package app.invoices

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.DialogFragment
import app.databinding.FilterInvoicesBinding
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.requests.users.UserInvoiceRequest

class FilterDialogFragment : DialogFragment() {

    //region Properties
    private var listener                 : OnFilterAppliedListener? = null
    private lateinit var dialogBinding   : FilterInvoicesBinding
    /**
     * Holds the map value for the checked button's label; it is written by onRadioChanged and by
     * the pre-check in onViewCreated, and read only on apply.
     */
    private var selectedType : String? = null

    /**
     * Keys are the radio button labels and values are the type codes that get stored in the
     * request.
     */
    private var items   : HashMap<String, String>? = null
    private var request : UserInvoiceRequest? = null

    fun interface OnFilterAppliedListener {
        fun onFilterApplied(request : UserInvoiceRequest)
    }
    //endregion

    //region Initializer
    companion object Factory {
        fun newInstance(request: UserInvoiceRequest, items : HashMap<String, String>?) : FilterDialogFragment {
            val fragment = FilterDialogFragment()
            val arguments = Bundle()
            // The request and items are passed as arguments rather than constructor parameters, so
            // the fragment can be rebuilt from its Bundle.
            arguments.putParcelable("filter_key_request", request)
            arguments.putSerializable("filter_key_items", items)
            fragment.arguments = arguments
            return fragment
        }
    }
    //endregion

    //region Helper Methods
    private fun onClearClicked(view : View) {
        // The request object itself is changed in place and then passed to the listener. If
        // request is null, nothing is reported, but the dialog still closes.
        request?.apply {
            notes = null
            userInvoiceType = null
            listener?.onFilterApplied(this)
        }
        dismiss()
    }

    private fun onApplyClicked(view : View) {
        request?.apply {
            // An empty input field gives an empty string here, not null, whereas clearing sets
            // notes to null.
            notes = dialogBinding.inputField.text.toString()
            userInvoiceType = selectedType
            listener?.onFilterApplied(this)
        }
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun onRadioChanged(rb : RadioGroup, id : Int) {
        // Only the newly checked button updates the type; a label with no entry in items sets
        // selectedType to null.
        rb.findViewById<RadioButton>(id).let {
            if (it.isChecked) {
                val key = it.text.toString()
                selectedType = items?.get(key)
            }
        }
    }
    //endregion

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FilterStyle)
        request = arguments?.getParcelable("filter_key_request")
        // A missing items argument leaves items null, so no radio buttons are added.
        items = arguments?.getSerializable("filter_key_items") as HashMap<String, String>?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View? {

        // set filter dialog position
        dialog?.window?.apply {
            // Anchors the window to the top-left corner with zero offset. onResume then stretches
            // it to fill the screen.
            setGravity(Gravity.START or Gravity.TOP)
            attributes = attributes.apply {
                x = 0
                y = 0
            }
        }

        dialogBinding = FilterInvoicesBinding.inflate(inflater)
        // The buttons must exist before onViewCreated walks radioType's children to pre-check one.
        populateRadioButtons()
        dialogBinding.apply {
            radioType.setOnCheckedChangeListener { rb,id -> onRadioChanged(rb, id)}
            applyText.setOnClickListener  { v -> onApplyClicked(v)  }
            // The view named cancelText resets the filter through onClearClicked, while imageView
            // only closes the dialog.
            cancelText.setOnClickListener { v -> onClearClicked(v)   }
            imageView.setOnClickListener  { v -> onCancelClicked(v) }
        }
        return dialogBinding.root
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialogBinding.setInvoiceRequest(request)

        // check the radio button matching the current invoice type
        with(dialogBinding.radioType) {
            (0 until childCount).forEach {
                val rb   : RadioButton = getChildAt(it) as RadioButton
                val type : String?     = items?.get(rb.text)
                // This runs after the change listener has been attached, so checking the button
                // also fires onRadioChanged, which sets the same selectedType.
                if (type == request?.userInvoiceType) {
                    val btn = dialogBinding.radioType.getChildAt(it) as RadioButton
                    btn.isChecked = true
                    selectedType  = items?.get(btn.text.toString())
                }
            }
        }
    }
    //endregion

    //region Public Methods
    fun setListener(appliedListener: OnFilterAppliedListener) {
        this.listener = appliedListener
    }
    //endregion

    //region Radio Button addition
    private fun populateRadioButtons() {
        // Button ids are index+1, so a map with three entries gives ids 1, 2 and 3. The buttons
        // follow the HashMap's iteration order.
        items?.entries?.forEachIndexed { index, data ->
            dialogBinding.radioType.addView(createRadioButton(data.key, index+1))
        }
    }

    private fun createRadioButton(label : String, index: Int): RadioButton {
        // Only the RadioButton with id radio_button is taken from the inflated layout. Inflating
        // with a null root means the layout params have to be set by hand below.
        val view   = LayoutInflater.from(context).inflate(R.layout.radio_button_filter, null)
            .findViewById<RadioButton>(R.id.radio_button)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val margin = resources.getDimension(R.dimen.filter_radio_margin).toInt()
        // set button values
        view.apply {
            layoutParams = params.apply {
                setMargins(margin, margin, margin, margin)
            }
            id   = index
            text = label
        }
        return view
    }
    //endregion


}
