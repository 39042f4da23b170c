package app.ui.base

import com.elbetra.resellers.BR
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class BindingAdapter<T : Any>(items: List<T>, private var itemHandler: ItemHandler<T>?)
    : RecyclerView.Adapter<BindingAdapter.BaseViewHolder>() {
    @JvmField
    protected var items: List<T> = items
    private var inflater: LayoutInflater? = null

    /**
     * Abstract variant of the method to create a view holder for binding
     * @param parent The parent view group which is to contain the view
     * @param viewType The view type to create
     * @return The binding of the created view
     */
    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewDataBinding

    /**
     * Protected method to access the layout inflater to enable data binding
     * @param view The view to ensure the inflater refers to
     * @return The layout inflater to instantiate views from
     */
    protected fun getInflater(view: View): LayoutInflater {
        // The inflater from the first view is cached and reused for every later call.
        if (inflater == null) {
            inflater = LayoutInflater.from(view.context)
        }
        return inflater!!
    }

    /**
     * Bind the current data to the hold hierarchy for display.
     * @param holder The contain of local data to be bound
     * @param position The current item's index to process data from
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder is BindingViewHolder<*>) {
            // 20 and 9 are the binding variable ids of the item and of the item handler
            if (items.isNotEmpty()) {
                // Nothing is bound for the item when the list is empty, but the handler is still
                // bound.
                holder.binding.setVariable(BR.item, items[position])
            }
            holder.binding.setVariable(BR.handler, itemHandler)
        }
    }

    /**
     * Create a view holder for binding
     * @param parent The parent view group which is to contain the view
     * @param viewType Not used; the binding is always created for view type 0
     * @return The view bound to its new holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The binding is always built for view type 0, so createBinding cannot choose a layout by
        // viewType.
        return BindingViewHolder(createBinding(getInflater(parent), parent, 0))
    }

    /**
     * Update this class' list of items and calculate the difference
     * @param newItems The list of new items to diff against
     */
    open fun updateItems(newItems: List<T>) {
        val diffCallback = object : DiffUtil.Callback() {
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // With the default equality both checks agree, so a changed item counts as removed
                // and inserted, not as updated in place.
                return this@BindingAdapter.areContentsTheSame(items[oldItemPosition], newItems[newItemPosition])
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return this@BindingAdapter.areItemsTheSame(items[oldItemPosition], newItems[newItemPosition])
            }

            override fun getNewListSize(): Int {
                return newItems.size
            }

            override fun getOldListSize(): Int {
                return items.size
            }
        }
        // The diff must be calculated while items still holds the old list, because the callback
        // reads both lists; swapping first would compare the new list with itself.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        this.items = newItems
        // Updates are dispatched only after items is replaced, so the adapter already reports the
        // new size when RecyclerView asks for the new rows.
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Get the item count
     * @return The number of items in this adapter
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Allow subclasses to specify if a list item is considered the same by another
     * A primitive default implementation is provided as override for similar functionality
     * @param firstItem The first item to compare
     * @param secondItem The second item to further compare
     */
    open fun areItemsTheSame(firstItem: T, secondItem: T): Boolean {
        return firstItem == secondItem
    }

    /**
     * Allow subclasses to specify if a list item is the same content as another
     * A primitive default implementation is provided as override for similar functionality
     * @param firstItem The first item to compare
     * @param secondItem The second item to further compare
     */
    open fun areContentsTheSame(firstItem: T, secondItem: T): Boolean {
        return firstItem == secondItem
    }

    class BindingViewHolder<B : ViewDataBinding>(val binding: B) : BaseViewHolder(binding.root)
    open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
    open fun getItems(): List<T> = items

    companion object
}
