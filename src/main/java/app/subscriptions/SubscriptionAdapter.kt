/*
 * Shows a list of AccountType rows through data binding. View type 0 inflates row_subscription
 * into a BindingViewHolder and other types go to the base class. Binding sets each row's item and
 * the shared listener as layout variables.
 */
package app.subscriptions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base.BindingAdapter
import com.elbetra.resellers.BR
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.responses.AccountType

class SubscriptionAdapter(
    items: List<AccountType>,
    private val listener: SubscriptionItemListener
) : BindingAdapter<AccountType>(items, listener) {

    /**
     * Only view type 0 has a layout here; any other type throws IllegalArgumentException.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewDataBinding = when (viewType) {
        0 -> DataBindingUtil.inflate(inflater, R.layout.row_subscription, parent, false)
        else -> throw IllegalArgumentException()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The base binding runs first; the row variables are then set on binding holders only.
        super.onBindViewHolder(holder, position)
        if (holder is BindingViewHolder<*>) {
            holder.binding.run {
                // data binding variable IDs of the row item and of its listener
                setVariable(BR.item, items[position])
                setVariable(BR.handler, listener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = when (viewType) {
        0 -> BindingViewHolder(createBinding(getInflater(parent), parent, 0))
        else -> super.onCreateViewHolder(parent, viewType)
    }

    /**
     * Rows with equal accountType count as having the same contents, even when their other fields
     * differ.
     */
    override fun areContentsTheSame(oldItem: AccountType, newItem: AccountType): Boolean =
        oldItem.accountType == newItem.accountType
}
