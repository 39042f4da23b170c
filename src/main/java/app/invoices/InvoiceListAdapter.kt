/*
 * Feeds a RecyclerView with a count header followed by pages of invoices, plus a load-more row
 * when more pages remain. The header always sits at position 0, both after init and after reset,
 * and addInvoices appends to it. The header's mode callback sets selectedFilter, and because every
 * row is then rebound, each invoice is redrawn as a card (mode 1) or as a plain row (any other
 * mode).
 */
package app.invoices

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowUserCountBinding
import app.databinding.RowUserInvoiceBinding
import app.databinding.UserInvoiceCardBinding
import app.invoices.viewholders.CardViewHolder
import holders.CountHeaderViewHolder
import app.invoices.viewholders.InvoiceViewHolder
import holders.LoadMoreViewHolder
import app.ui.base.ItemListAdapter
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.interfaces.users.OnUsersListener
import com.elbetra.resellers.domain.responses.users.UsersInvoice

class InvoiceListAdapter(private val listener: OnUsersListener): ItemListAdapter() {

    //region Properties
    private var totalCount    = 0
    /**
     * Mode reported by the header; it starts at 0, so invoices are shown as rows until the header
     * selects mode 1.
     */
    private var selectedFilter = 0
    //endregion

    //region Initializer
    companion object
    //endregion

    //region List Items
    class HeaderItem : ListItem()
    class InvoiceItem(val invoice: UsersInvoice) : ListItem()
    //endregion

    //region Initial Instantiation
    init {
        items.add(HeaderItem())
    }
    //endregion

    //region Helper Methods
    fun addInvoices(invoices: ArrayList<UsersInvoice>?, count: Int, isLastPage: Boolean) {
        // Appends after whatever is already in the list. A null list adds no invoices but still
        // updates the count and the loader.
        invoices?.forEach { invoice ->
            items.add(InvoiceItem(invoice))
        }

        // Replaces the total shown in the header rather than adding to it.
        totalCount = count
        if (!isLastPage) {
            items.add(LoaderItem())
        }
        notifyDataSetChanged()
    }

    fun reset() {
        // Swaps in a fresh list so that only the header remains, ready for the first page again.
        items = ArrayList()
        items.add(HeaderItem())
        notifyDataSetChanged()
    }
    //endregion

    //region Overridden Methods
    // view types: 0 count header, 1 invoice card, 2 invoice row, 71 load more
    override fun getItemViewType(position: Int): Int {
        return when(items[position]) {
            is HeaderItem -> 0
            is InvoiceItem -> {
                // The same InvoiceItem changes view type when the mode changes, which is why the
                // header callback rebinds the whole list.
                if (selectedFilter == 1) 1 else 2
            }
            is LoaderItem -> 71
            else -> throw IllegalArgumentException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val binding = RowUserCountBinding.inflate(inflater, parent, false)
                CountHeaderViewHolder(binding, object : CountHeaderViewHolder.CountHeaderListener {
                    override fun onModeSelected(id: Int) {
                        // Every row is rebound, so getItemViewType is asked again and each invoice
                        // switches between the card and row holders.
                        selectedFilter = id
                        notifyDataSetChanged()
                    }
                })
            }
            1 -> {
                val binding = UserInvoiceCardBinding.inflate(inflater, parent, false)
                CardViewHolder(binding, listener, parent.context)
            }
            2 -> {
                val binding = RowUserInvoiceBinding.inflate(inflater, parent, false)
                InvoiceViewHolder(binding, listener, parent.context)
            }
            71 -> {
                val view = inflater.inflate(R.layout.row_load_more, parent, false)
                LoadMoreViewHolder(view)
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Dispatches on the holder's view type and then casts the item to match. Type 71 has
        // nothing to bind.
        when(holder.itemViewType) {

            0 ->
                (holder as CountHeaderViewHolder).bind(R.string.user_invoice_total_count, totalCount, selectedFilter)

            1 -> {
                val invoiceItem = item as InvoiceItem
                (holder as CardViewHolder).bind(invoiceItem.invoice)
            }

            2 -> {
                (holder as InvoiceViewHolder).bind((item as InvoiceItem).invoice)
            }

            71 -> {
                holder as LoadMoreViewHolder
            }
            else -> throw IllegalArgumentException()
        }
    }
    //endregion

}
