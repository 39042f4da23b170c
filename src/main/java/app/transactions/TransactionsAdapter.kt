package app.transactions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BusinessStatementRowBinding
import app.databinding.RowUserCountBinding
import app.ui.base.ItemListAdapter
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.responses.business.Transaction
import holders.CountHeaderViewHolder
import holders.LoadMoreViewHolder

/** The statement rows (row_business_statement) under a count header, with a load-more row while pages remain. */
class TransactionsAdapter : ItemListAdapter() {
    private var totalCount = 0

    init {
        items.add(CountHeaderItem())
    }

    fun clear() {
        items = ArrayList()
        items.add(CountHeaderItem())
        notifyDataSetChanged()
    }

    fun addItems(transactions: ArrayList<Transaction>, total: Int, allLoaded: Boolean) {
        transactions.forEach { items.add(TransactionItem(it)) }
        totalCount = total
        if (!allLoaded) items.add(LoaderItem())
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is CountHeaderItem -> 0
        is TransactionItem -> 1
        else -> 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> CountHeaderViewHolder(RowUserCountBinding.inflate(inflater, parent, false), object : CountHeaderViewHolder.CountHeaderListener {
                override fun onModeSelected(mode: Int) {}
            })
            1 -> TransactionViewHolder(BusinessStatementRowBinding.inflate(inflater, parent, false))
            else -> LoadMoreViewHolder(inflater.inflate(R.layout.row_load_more, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CountHeaderViewHolder -> holder.bind(R.string.transactions, totalCount, -1)
            is TransactionViewHolder -> holder.binding.setTransaction((items[position] as TransactionItem).item)
        }
    }

    class TransactionItem(val item: Transaction) : ListItem()
    class CountHeaderItem : ListItem()

    class TransactionViewHolder(val binding: BusinessStatementRowBinding) : RecyclerView.ViewHolder(binding.root)
}
