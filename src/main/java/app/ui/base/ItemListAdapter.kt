/*
 * Holds a RecyclerView's mutable item list, where a LoaderItem at the end marks a loading row that
 * removeTrailingLoader drops.
 */
package app.ui.base

import androidx.recyclerview.widget.RecyclerView

abstract class ItemListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected var items = ArrayList<ListItem>()

    fun removeTrailingLoader() {
        // Only the last item is checked, and removing it refreshes the whole list.
        if (!items.isEmpty() && ((items.last() is LoaderItem))) {
            items.remove(items.last())
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class LoaderItem : ListItem()

    abstract class ListItem

    companion object
}
