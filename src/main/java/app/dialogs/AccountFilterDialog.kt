/*
 * Shows a list of SelectableItem entries in a bottom sheet and reports the user's choice to a
 * SelectionListener. newInstance packs the items, title and reset flag into the fragment
 * arguments, and onCreateView reads them back, binds them and wraps the items in a
 * SelectableItemAdapter. That adapter's callback flags the tapped entry, forwards its title and
 * closes the sheet. Of the two buttons, secondaryButton clears the checked entry and reports null,
 * while primaryButton only closes. setListener has to be called before the sheet is shown, because
 * every reporting path reads the lateinit listener.
 */
package app.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.SheetListBinding
import com.elbetra.resellers.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AccountFilterDialog : BottomSheetDialogFragment() {

    private lateinit var binding: SheetListBinding
    private var items = ArrayList<SelectableItem>()
    private lateinit var listener: SelectionListener
    private lateinit var filterAdapter: SelectableItemAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before onCreateDialog runs, because theme there returns
        // the style chosen by setStyle.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // Opens the sheet fully expanded instead of at its peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SheetListBinding.inflate(inflater, container, false)
        arguments?.let {
            // When the key is missing, reset defaults to true and the layout stays enabled.
            binding.setEnabled(it.getBoolean(KEY_RESET, true))
            binding.setTitle(it.getString(KEY_TITLE))
            // Without arguments, items stays the empty list. With arguments but no list under
            // KEY_ITEMS, the !! throws.
            items = it.getParcelableArrayList(KEY_ITEMS)!!
        }

        filterAdapter = SelectableItemAdapter(items, object : SelectionListener {
            override fun onSelected(s: String?) {

                // mark newly selected item as checked
                items.firstOrNull { it.title == s }?.also { item -> item.isChecked = true }

                listener.onSelected(s)
                dismiss()
            }
        })

        binding.setItem(filterAdapter)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet recreated after rotation has no listener, so it closes instead of throwing.
        if (!this::listener.isInitialized) { dismissAllowingStateLoss(); return }
        binding.secondaryButton.setOnClickListener(::onConfirmClick)
        binding.primaryButton.setOnClickListener(::onCancelClick)
    }

    private fun onConfirmClick(view: View) {

        // clear current selection
        val selected = items.firstOrNull { it.isChecked }
        if (selected != null){
            items[items.indexOf(selected)].isChecked = false
            filterAdapter.notifyItemChanged(items.indexOf(selected))
        }
        listener.onSelected(null)
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    fun setListener(listener: SelectionListener) {
        this.listener = listener
    }

    companion object {

        const val KEY_TITLE = "key_title"
        const val KEY_ITEMS = "key_items"
        const val KEY_RESET = "key_reset"

        /**
         * Shorthand for the three-argument form with reset always true.
         */
        fun newInstance(items: ArrayList<SelectableItem>, title: String): AccountFilterDialog {
            return newInstance(items, title, true)
        }

        fun newInstance(items: ArrayList<SelectableItem>, title: String?, reset: Boolean): AccountFilterDialog {
            return AccountFilterDialog().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(KEY_ITEMS, items)
                    putString(KEY_TITLE, title)
                    putBoolean(KEY_RESET, reset)
                    putSerializable(KEY_ITEMS, items)
                }
            }
        }
    }
}
