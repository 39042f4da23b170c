/*
 * Shows the cards of one prepaid order as rows by way of the shared BindingAdapter base. Only view
 * type 0 is supported; it inflates one data-binding row layout. Each bind puts the row's
 * CardDetails and the click listener into that row's binding. PrepaidOrderAdapter builds one of
 * these for every order row and passes itself in as the listener.
 */
package prepaid.orders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base.BindingAdapter
import com.elbetra.resellers.BR
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.responses.business.orders.CardDetails

class CardDetailsAdapter(
    list: List<CardDetails>,
    private val clickListener: CardClickListener
) : BindingAdapter<CardDetails>(list, clickListener) {
    /**
     * Cards are matched on name alone, so two cards with the same name count as the same item.
     */
    override fun areItemsTheSame(oldItem: CardDetails, newItem: CardDetails): Boolean {
        return oldItem.name == newItem.name
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewDataBinding {
        // Only view type 0 has a layout here, and any other type throws IllegalArgumentException.
        return when (viewType) {
            0 -> DataBindingUtil.inflate(
                inflater, R.layout.row_business_prepaid_order_subscription, parent, false
            )
            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Only BindingViewHolder rows get the item and listener set; any other holder keeps
        // whatever the base class bound.
        if (holder is BindingViewHolder<*>) {
            // binding variable ids: 20 is the row item, 9 the click listener
            holder.binding.setVariable(BR.item, items[position])
            holder.binding.setVariable(BR.handler, clickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            // Type 0 wraps the binding made by createBinding, and other types go to the base
            // class.
            0 -> BindingViewHolder(
                createBinding(getInflater(parent), parent, viewType)
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
