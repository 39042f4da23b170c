/*
 * Shows a list of account statuses, some with nested sub-statuses, as expandable groups, and hands
 * the list, the current selection and the listener to SublistAdapter. newInstance puts the title,
 * the raw AccountStatusFull list and the selection into arguments. onViewCreated converts the list
 * to SublistModel groups and wraps the adapter with an expandable item manager attached to the
 * RecyclerView. When a group expands and the callback's second argument is true, the manager
 * scrolls that group into view with 16dp margins. setListener must be called before the view is
 * created, because the adapter receives the listener there.
 */
package app.sheets

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.SublistModel
import com.elbetra.resellers.domain.responses.users.AccountStatusFull
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.UserStatusSheetBinding
import app.users.SublistAdapter
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager

/**
 * Bottom sheet dialog for simple filtering of items such as 'User Status' filter
 */
class StatusFilterBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: UserStatusSheetBinding
    /**
     * Only created inside the arguments block of onViewCreated; the expand callback that reads it
     * is registered in the same block, so it is never read uninitialized.
     */
    private lateinit var recyclerItemManager: RecyclerViewExpandableItemManager

    private lateinit var listener: StatusListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Make it transparent
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = UserStatusSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet recreated after rotation has no listener, so it closes instead of throwing.
        if (!this::listener.isInitialized) { dismissAllowingStateLoss(); return }

        arguments?.also {

            // Bundle.getString returns the fallback both when the key is absent and when a null
            // title was stored, so newInstance without a title shows the default status title.
            binding.titleText.text = it.getString(
                KEY_TITLE,
                getString(R.string.user_filter_status)
            )

            // A null list, which newInstance allows, becomes an empty list, so the sheet shows no
            // options instead of failing.
            val statuses = when (val array =
                it.getParcelableArrayList<AccountStatusFull>(KEY_ITEMS)) {
                is ArrayList -> array.toSublistModels()
                else -> ArrayList<AccountStatusFull>().toSublistModels()
            }

            val selected =
                it.getParcelable<SublistModel>(KEY_SELECTED)
            val wrapperAdapter = SublistAdapter(statuses, selected, listener)

            // Null on a first show, giving the manager a fresh state.
            val wrapperItems = savedInstanceState?.getParcelable<Parcelable>(KEY_WRAPPER_ITEMS)
            recyclerItemManager = RecyclerViewExpandableItemManager(wrapperItems)
            recyclerItemManager.setOnGroupExpandListener(this::onItemChanged)

            // The list gets the manager's wrapped adapter, not SublistAdapter itself; attaching
            // the manager afterwards lets it drive expansion and scrollToGroup.
            val wrappedAdapter = recyclerItemManager.createWrappedAdapter(wrapperAdapter)
            binding.optionsList.apply {
                layoutManager = LinearLayoutManager(this@StatusFilterBottomSheet.context)
                setAdapter(wrappedAdapter)
                setHasFixedSize(false)
            }

            recyclerItemManager.attachRecyclerView(binding.optionsList);
        }

        binding.negativeButton.setOnClickListener(this::onConfirmClicked)
        binding.positiveButton.setOnClickListener(this::onCancelClicked)
    }

    fun setListener(listener: StatusListener) {
        this.listener = listener
    }

    private fun applyItemSpacing(position: Int) {
        if (activity == null) return
        // 16dp in whole pixels, truncated: at density 1.33 this is 21.28, so 21 px.
        val px = (requireActivity().resources.displayMetrics.density * 16).toInt()
        // Uses the same pixel margin above and below the group, passing 0 as the child item
        // height.
        recyclerItemManager.scrollToGroup(position, 0, px, px)
    }

    /**
     * Each status becomes one level-0 model; a non-empty sublist becomes level-1 children that
     * repeat the parent's text and value and carry their own in sublistTitle and sublistValue.
     * Example: a status with two sublist entries gives one group with two children. A null or
     * empty sublist leaves the model's sublist as constructed.
     */
    private fun ArrayList<AccountStatusFull>.toSublistModels(): ArrayList<SublistModel> {
        val models = ArrayList<SublistModel>()
        for (status in this) {
            val model = SublistModel().apply {
                title = status.text
                value = status.value
                if (status.sublist?.isNotEmpty() == true) {
                    val children = ArrayList<SublistModel>()
                    for (child in status.sublist) {
                        children.add(
                            SublistModel(
                                title = status.text,
                                value = status.value,
                                level = 1,
                                sublistTitle = child.text,
                                sublistValue = child.value
                            )
                        )
                    }
                    sublist = children
                }
            }
            models.add(model)
        }
        return models
    }

    /**
     * Called when a group is expanded; only an expansion made by the user scrolls the group into
     * view with the margins.
     */
    private fun onItemChanged(childPosition: Int, canDrag: Boolean, swipeRatio: Any?) {
        if (canDrag) {
            applyItemSpacing(childPosition)
        }
    }

    private fun onConfirmClicked(view: View) {
        // Passes null as the selection, then closes.
        listener.onSelected(null)
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    interface StatusListener {
        /**
         * item is null when sent by onConfirmClicked.
         */
        fun onSelected(item: SublistModel?)
    }

    companion object {

        private const val KEY_TITLE = "key_title"

        private const val KEY_ITEMS = "key_items"

        private const val KEY_SELECTED = "key_selected"

        private const val KEY_WRAPPER_ITEMS = "key_wrapper_items"

        /**
         * Creates an instance
         * @param title the title of the sheet
         * @param items list of the items
         * @param selected currently selected one among the given [items]
         */
        fun newInstance(
            items: ArrayList<AccountStatusFull>?,
            selected: SublistModel?,
            title: String? = null
        ): StatusFilterBottomSheet {
            return StatusFilterBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(KEY_TITLE, title)
                    putParcelableArrayList(KEY_ITEMS, items)
                    putParcelable(KEY_SELECTED, selected)
                }
            }
        }
    }
}
