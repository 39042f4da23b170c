/*
 * Shows a two-level list of selectable options: each SublistModel in items is a group row, and the
 * entries of its sublist are child rows beneath it. Selection lives in the models' selected flags,
 * which the data-binding layouts read. A tap on any radio clears every flag through clearSelection
 * and drops the initial selected value. It then flags the tapped row (and its parent group, for a
 * child) and redraws the whole list. A group is passed to the listener only when it has no
 * children, since only those groups may be expanded.
 */
package app.users

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.sheets.StatusFilterBottomSheet
import app.databinding.SublistRowBinding
import app.databinding.UserStatusRowBinding
import com.elbetra.resellers.domain.SublistModel
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder

class SublistAdapter(
    var items: java.util.ArrayList<SublistModel>,
    var selected: SublistModel?,
    var listener: StatusFilterBottomSheet.StatusListener
) :
    AbstractExpandableItemAdapter<SublistAdapter.SublistGroupHolder, SublistAdapter.SublistChildHolder>() {
    /**
     * Resets the flag on every group and every child, so after a tap only the rows the click
     * handler marks again carry true.
     */
    private fun clearSelection() {
        for (item in items) {
            item.selected = false
            for (sublist in item.sublist) {
                sublist.selected = false
            }
        }
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup?, viewType: Int): SublistGroupHolder {
        val itemBinding = UserStatusRowBinding.inflate(LayoutInflater.from(parent?.context))
        return SublistGroupHolder(itemBinding)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup?, viewType: Int): SublistChildHolder {
        val itemBinding = SublistRowBinding.inflate(LayoutInflater.from(parent?.context))
        return SublistChildHolder(itemBinding)
    }

    override fun onBindGroupViewHolder(
        holder: SublistGroupHolder,
        groupPosition: Int,
        viewType: Int
    ) {
        val model = items[groupPosition]
        holder.bind(model, groupPosition)
    }

    override fun onBindChildViewHolder(
        holder: SublistChildHolder,
        groupPosition: Int,
        childPosition: Int,
        viewType: Int
    ) {
        val groupItem = items[groupPosition]
        val childItem = groupItem.sublist[childPosition]
        holder.bind(childItem, groupPosition, childPosition)
    }

    override fun getGroupCount(): Int {
        return items.size
    }

    override fun getChildCount(groupPosition: Int): Int {
        return items[groupPosition].sublist.size
    }

    /**
     * Group ids are the positions, so with stable ids an id follows the position, not the model at
     * it.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**
     * Child ids are the child position alone, so the first child of every group has id 0.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun onCheckCanExpandOrCollapseGroup(
        holder: SublistGroupHolder,
        groupPosition: Int,
        x: Int,
        y: Int,
        expand: Boolean
    ): Boolean {
        // Returning false blocks expansion: a group whose sublist has size 0 never opens, and its
        // own radio reports it to the listener instead.
        val value = items[groupPosition].sublist
        return !value.isNullOrEmpty()
    }

    inner class SublistGroupHolder(private val binding: UserStatusRowBinding) :
        AbstractExpandableItemViewHolder(binding.root) {
        fun bind(item: SublistModel, groupPosition: Int) {
            // Only ever sets the flag to true; a flagged row stays flagged until clearSelection
            // runs on a tap.
            if (selected != null && selected?.title == item.title) {
                item.selected = true
            }
            binding.setModel(item)
            binding.selectionRadio.setOnClickListener { v: View? ->
                clearSelection()
                // Clearing selected stops later binds from flagging the initially chosen row again
                // when notifyDataSetChanged redraws everything.
                selected = null
                items[groupPosition].selected = true
                // Redraws every group and child, so the cleared flags show in all radios and not
                // only in this row.
                notifyDataSetChanged()
                // Pushes the model change into this row's views at once, without waiting for the
                // next frame.
                binding.executePendingBindings()
                // A group with children is flagged but not reported; the choice is completed by a
                // tap on one of its children.
                if (items[groupPosition].sublist.isNullOrEmpty()) {
                    listener.onSelected(items[groupPosition])
                }
            }
        }
    }

    inner class SublistChildHolder(private val binding: SublistRowBinding) :
        AbstractExpandableItemViewHolder(binding.root) {
        fun bind(item: SublistModel, groupPosition: Int, childPosition: Int) {
            if (selected != null) {
                // Children are matched by sublistTitle, while groups are matched by title.
                if (selected?.sublistTitle == item.sublistTitle) {
                    item.selected = true
                }
            }
            binding.setSublist(item)
            binding.radioSelect.setOnClickListener { v: View? ->
                clearSelection()
                selected = null
                // The parent group is flagged too, so the group radio and the child radio both
                // show as checked.
                items[groupPosition].selected = true
                items[groupPosition].sublist[childPosition].selected = true
                notifyDataSetChanged()
                binding.executePendingBindings()
                listener.onSelected(items[groupPosition].sublist[childPosition])
            }
        }
    }

    init {
        // RecyclerView accepts this change only while the adapter has no observers, so it is made
        // at construction.
        setHasStableIds(true)
    }
}
