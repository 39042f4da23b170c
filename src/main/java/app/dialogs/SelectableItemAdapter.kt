/*
 * Shows each SelectableItem as a data-bound row in a RecyclerView and passes a row's selection on
 * to the listener supplied by the dialog.
 */
package app.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UserListFilterRowBinding

class SelectableItemAdapter(
    private val items: ArrayList<SelectableItem>,
    val listener: SelectionListener
) : RecyclerView.Adapter<SelectableItemAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectableItemAdapter.ViewHolder {
        val binding = UserListFilterRowBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(private val binding: UserListFilterRowBinding)
        : RecyclerView.ViewHolder(binding.root){

        fun bind(singleItem: SelectableItem) {

            binding.setFilterItem(singleItem)
            // On a selection, the row is rebound to a new checked item with that title, which
            // redraws it as checked while items itself is unchanged. The title then goes to the
            // adapter's listener, and a null title skips the rebinding.
            binding.setFilterCallback(object : SelectionListener {
                override fun onSelected(item: String?) {

                    item?.let {
                        binding.setFilterItem(SelectableItem(it, true))
                    }

                    listener.onSelected(item)
                }
            })
        }
    }
}
