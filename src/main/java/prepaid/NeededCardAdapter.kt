/*
 * Shows needed cards as rows in a list using data binding. onCreateViewHolder wraps the binding
 * from createBinding in a holder for view type 0. onBindViewHolder lets the base class bind first,
 * then gives the row its card and the shared click listener. Rows are matched across list updates
 * by account name.
 */
package prepaid

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base.BindingAdapter
import com.elbetra.resellers.BR
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.responses.business.NeededCard

class NeededCardAdapter(list: List<NeededCard>, private val clickListener: NeededCardClickListener) :
    BindingAdapter<NeededCard>(list, clickListener) {
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewDataBinding {
        return when (viewType) {
            // Only view type 0 gets this layout, and any other type throws here;
            // onCreateViewHolder sends other types to the base class instead.
            0 -> DataBindingUtil.inflate(inflater, R.layout.row_prepaid_needed_card, parent, false)
            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Holders made by the base class for other view types get no variables set here.
        if (holder is BindingViewHolder<*>) {
            val binder = holder.binding
            // data binding ids of the row's needed card (20) and click listener (9) variables
            binder.setVariable(BR.item, items[position])
            binder.setVariable(BR.handler, clickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            0 -> BindingViewHolder<ViewDataBinding>(createBinding(getInflater(parent), parent, viewType))
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun areItemsTheSame(oldItem: NeededCard, newItem: NeededCard): Boolean {
        // Cards with equal account names count as the same row, and two null names also match.
        return oldItem.accountName == newItem.accountName
    }
}
