/*
 * Shows a bottom sheet with more options for a single invoice. The invoice and a details flag come
 * through the arguments Bundle, and the listener comes through setListener. All of them are handed
 * to the data binding when the view is created, and tapping the title closes the sheet.
 */
package app.invoices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.InvoiceMoreSheetBinding
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.interfaces.users.OnUserMoreListener
import com.elbetra.resellers.domain.responses.users.UsersInvoice
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class InvoiceMoreBottomSheet: BottomSheetDialogFragment() {

    //region Properties
    private lateinit var listener: OnUserMoreListener
    //endregion

    companion object Factory {
        fun newInstance(invoice: UsersInvoice, details: Boolean): InvoiceMoreBottomSheet {
            val moreSheet = InvoiceMoreBottomSheet()
            val arguments = Bundle()

            arguments.putParcelable("key_invoice", invoice)
            // Passed on to the binding's selected state in onCreateView.
            arguments.putBoolean("key_details", details)

            moreSheet.arguments = arguments
            return moreSheet
        }
    }

    //region Helpers
    private fun onCloseClicked(view: View) {
        dismiss()
    }

    /**
     * Must be called before the view is created, or the binding gets no listener.
     */
    fun setListener(listener: OnUserMoreListener) {
        this.listener = listener
    }
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = InvoiceMoreSheetBinding.inflate(inflater, container, false)
        binding.apply {
            setInvoice(arguments?.getParcelable<UsersInvoice>("key_invoice"))
            // The lateinit listener is bound only once it has been set; reading it unset would
            // throw.
            if (this@InvoiceMoreBottomSheet::listener.isInitialized) setMoreListener(listener)
            titleText.setOnClickListener{
                onCloseClicked(it)
            }
            // Defaults to true when the key is absent, and gives null if there are no arguments at
            // all.
            setSelected(arguments?.getBoolean("key_details", true))
        }

        return binding.root
    }
}
