package app.ui.base

import androidx.recyclerview.widget.RecyclerView

abstract class ItemListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = ArrayList<ListItem>()

    fun removeTrailingLoader() {
        // Only a LoaderItem at the end is removed; one elsewhere in the list is left in place.
        if (!items.isEmpty() && ((items.last() is LoaderItem))) {
            items.remove(items.last())
            notifyDataSetChanged()
        }
    }

    /**
     * Keeps the given list itself, so later changes by the caller show up in the adapter without a
     * notify call.
     */
    protected fun setItems(items: ArrayList<ListItem>) {
        this.items = items
    }

    override fun getItemCount(): Int {
        return items.size
    }

    protected fun getItems(): ArrayList<ListItem> {
        return items
    }

    class LoaderItem : ListItem()

    abstract class ListItem

    companion object
}
