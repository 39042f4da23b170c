/*
 * Lists prepaid card orders, one row per order. Each row has a nested recycler that shows that
 * order's cards through a CardDetailsAdapter. The CardsCallback given to the constructor is bound
 * into every order row as its handler. The adapter also implements CardClickListener and hands
 * itself to each nested adapter as that adapter's listener. Orders are matched by batch number.
 */
package prepaid.orders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.PrepaidCardOrderBinding
import app.ui.base.BindingAdapter
import com.elbetra.resellers.BR
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.responses.business.orders.PrepaidCardOrder

class PrepaidOrderAdapter(
    list: List<PrepaidCardOrder>,
    private val clickListener: CardsCallback
) : BindingAdapter<PrepaidCardOrder>(list, clickListener), CardClickListener {
    /**
     * Two orders count as the same item when their batchNo values are equal.
     */
    override fun areItemsTheSame(oldItem: PrepaidCardOrder, newItem: PrepaidCardOrder) =
        oldItem.batchNo == newItem.batchNo

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewDataBinding {
        // Only view type 0 is inflated, so any other type requested of createBinding throws.
        return when (viewType) {
            0 -> DataBindingUtil.inflate(
                inflater, R.layout.row_business_prepaid_order, parent, false
            )
            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        if(holder is BindingViewHolder<*>){
            // binding variable ids: 20 is the row item, 9 the click listener
            holder.binding.setVariable(BR.item, items[position])
            holder.binding.setVariable(BR.handler, clickListener)
            // The cast relies on the row binding being a PrepaidCardOrderBinding, which exposes
            // the nested recycler used below.
            val binding = holder.binding as PrepaidCardOrderBinding

            // A null cards list becomes an empty list, so the nested adapter always gets a
            // non-null list.
            val cards = (items[position] as PrepaidCardOrder).cards ?: emptyList()

            // A new nested adapter is made on every bind, so a recycled row shows the current
            // order's cards rather than the cards it showed before.
            val adapter = CardDetailsAdapter(cards, this)

            binding.recycler.adapter = adapter
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            // Type 0 creates a binding holder from the inflated row, and other types fall back to
            // the base class.
            0 -> {
                val inflater = getInflater(parent)
                BindingViewHolder(createBinding(inflater, parent, viewType))
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
