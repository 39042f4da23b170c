/*
 * Keeps the prepay result list for a RecyclerView: a count header always sits first, each loaded
 * page appends one row per prepay, and a load-more row is added while results remain. Each item
 * class maps to a numeric view type, and onCreateViewHolder and onBindViewHolder both switch on
 * that same number. The header reads totalCount, which is shared state set by addPrepays. Call
 * resetItems before loading a fresh search so earlier rows are dropped.
 */
package app.prepay.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.RowBusinessPrepayBinding
import app.databinding.RowUserCountBinding
import app.ui.base.ItemListAdapter

import com.elbetra.resellers.R
import com.elbetra.resellers.domain.responses.business.PrepayResponse

import java.util.ArrayList

import holders.CountHeaderViewHolder
import holders.LoadMoreViewHolder

class PrepayAdapter : ItemListAdapter() {
    companion object
    /**
     * Set from the server's total in addPrepays and shown by the header. It is not cleared by
     * resetItems, so the old total stays until the next page arrives.
     */
    private var totalCount: Int = 0

    init {
        // The header is added before any data, so it holds position 0.
        items.add(CountHeaderItem())
    }

    /**
     * A null list adds no rows but still updates the count and may add the loader. For example, 20
     * prepays with allLoaded false append 21 items.
     */
    fun addPrepays(prepays: ArrayList<PrepayResponse>?, totalCount: Int, allLoaded: Boolean) {
        prepays?.forEach { items.add(PrepayItem(it)) }
        this.totalCount = totalCount
        if (!allLoaded) {   // If we haven't loaded all the items for this search, add a LoaderItem
            items.add(LoaderItem())
        }
        notifyDataSetChanged()
    }

    // View types: 0 = count header, 70 = prepay row, 71 = load-more row
    override fun getItemViewType(position: Int): Int {
        // Any other ListItem subclass in items makes this throw.
        return when (items[position]) {
            is CountHeaderItem -> 0
            is PrepayItem -> 70
            is LoaderItem -> 71
            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // itemViewType is the number getItemViewType returned, so these branches must match that
        // mapping.
        when (holder.itemViewType) {
            0 -> {
                holder as CountHeaderViewHolder
                // The header shows the total from the last addPrepays call, not the number of rows
                // loaded.
                holder.bind(R.string.prepay_card_count, totalCount, -1)
                return
            }
            70 -> {
                holder as PrepayViewHolder
                // The cast holds because view type 70 is only given to PrepayItem.
                val item = items[position] as PrepayItem
                holder.bind(item.item)
                return
            }
            71 -> {
                // The load-more row binds no data.
                holder as LoadMoreViewHolder
                return
            }
        }
        // Reached only for a view type that none of the branches handle.
        throw IllegalArgumentException()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context: Context = parent.context
        val inflater: LayoutInflater = LayoutInflater.from(context)
        return when (viewType) {
            70 -> {
                val binding: RowBusinessPrepayBinding = RowBusinessPrepayBinding.inflate(inflater, parent, false)
                PrepayViewHolder(binding)
            }
            0 -> {
                val binding: RowUserCountBinding = RowUserCountBinding.inflate(inflater, parent, false)
                // Choosing a mode in the header redraws every row.
                CountHeaderViewHolder(binding, object : CountHeaderViewHolder.CountHeaderListener {
                    override fun onModeSelected(mode: Int) {
                        notifyDataSetChanged()
                    }
                })
            }
            71 -> {
                val view: View = inflater.inflate(R.layout.row_load_more, parent, false)
                LoadMoreViewHolder(view)
            }
            else -> throw IllegalArgumentException()
        }
    }

    fun resetItems(){
        // A new list replaces the old one, so no earlier rows or loader remain.
        items = ArrayList()
        items.add(CountHeaderItem())
        notifyDataSetChanged()
    }

    class PrepayItem(val item: PrepayResponse) : ListItem()
    class CountHeaderItem : ListItem()

    inner class PrepayViewHolder(private val binding: RowBusinessPrepayBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PrepayResponse) {
            binding.setPrepayResponse(item)
        }
    }
}
