@file:JvmName("CardBindingAdapter")

package app.dialogs

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets layouts assign a SelectableItemAdapter to a RecyclerView through the filterAdapter attribute.
 */
@BindingAdapter("bind:filterAdapter")
@JvmName("bindItem")
fun setFilterAdapter(view: RecyclerView, adapter: SelectableItemAdapter?) {
    view.adapter = adapter
}
