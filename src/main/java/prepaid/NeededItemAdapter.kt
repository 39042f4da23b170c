/*
 * Shows needed cards as rows of a second list through data binding. It builds holders for view
 * type 0 the same way as the card list. On bind, each row gets only its card, and no click handler
 * variable is set. Rows are matched by account name.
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

class NeededItemAdapter(list: List<NeededCard>, private val clickListener: NeededCardClickListener) :
    BindingAdapter<NeededCard>(list, clickListener) {
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewDataBinding {
        return when (viewType) {
            // Any view type other than 0 throws here, but onCreateViewHolder sends such types to
            // the base class first.
            0 -> DataBindingUtil.inflate(inflater, R.layout.row_prepaid_needed_item, parent, false)
            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Only binding holders get the card; other holders keep what the base class bound.
        if (holder is BindingViewHolder<*>) {
            val binder = holder.binding
            // 20 is the data binding id of the row's needed card variable
            binder.setVariable(BR.item, items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            0 -> BindingViewHolder<ViewDataBinding>(createBinding(getInflater(parent), parent, viewType))
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun areItemsTheSame(oldItem: NeededCard, newItem: NeededCard): Boolean {
        // Account name alone decides row identity, so two null names also match.
        return oldItem.accountName == newItem.accountName
    }
}
