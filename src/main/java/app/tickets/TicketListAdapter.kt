/*
 * Shows support tickets in a RecyclerView, with one header row at position 0 and ticket rows after
 * it. getItemViewType picks the view type from the position, and onCreateViewHolder wraps a
 * binding from createBinding in the matching holder. onBindViewHolder lets the base class bind
 * first, then sets that holder's binding variables. The header reads ticketCount, which
 * setTicketCount changes without redrawing anything, and areItemsTheSame treats tickets with equal
 * ids as the same item.
 */
package app.tickets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base.BindingAdapter
import com.elbetra.resellers.BR
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.responses.dashboard.UpdatedTicket

class TicketListAdapter(
    list: MutableList<UpdatedTicket>,
    itemClickListener: TicketActionHandler,
    private val ratingEnabled: Boolean = true
) : BindingAdapter<UpdatedTicket>(list, itemClickListener) {
    companion object {
        // View types: the first row shows the ticket count, the rest are tickets
        private const val HEADER = 211
        private const val ITEM = 0
    }

    /**
     * Count shown in the header row; it stays 0 until setTicketCount is called.
     */
    private var ticketCount = 0
    private var itemClickListener: TicketActionHandler = itemClickListener


    class UserCountViewHolder(val binding: ViewDataBinding) : BaseViewHolder(binding.root)
    class TicketViewHolder(val binding: ViewDataBinding) :
        BaseViewHolder(binding.root)

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewDataBinding {
        return when (viewType) {
            HEADER -> {
                DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.row_user_count, parent, false)
            }
            ITEM -> DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.row_ticket, parent, false)
            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The base class binds first, so the variables below are set on top of whatever it
        // applied.
        super.onBindViewHolder(holder, position)
        // Data binding variables are set by their generated ids
        when (holder) {
            is UserCountViewHolder -> {
                holder.binding.setVariable(BR.title, R.string.support_ticket_count)
                holder.binding.setVariable(31, -1)
                holder.binding.setVariable(BR.listener, null)
                // The header shows the count held at bind time, so a later change appears only
                // after row 0 is rebound.
                holder.binding.setVariable(10, ticketCount)
            }
            is TicketViewHolder -> {
                holder.binding.setVariable(BR.ticket, getItems()[position])
                holder.binding.setVariable(BR.handler, itemClickListener)
                holder.binding.setVariable(BR.canRate, ratingEnabled)
            }
        }
    }

    override fun areItemsTheSame(oldItem: UpdatedTicket, newItem: UpdatedTicket): Boolean {
        return oldItem.id == newItem.id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            HEADER -> UserCountViewHolder(createBinding(getInflater(parent), parent, HEADER))
            ITEM -> TicketViewHolder(createBinding(getInflater(parent), parent, ITEM))
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is the header, so position 0 gives HEADER and positions 1, 2 and onward
        // give ITEM.
        return if (position == 0) HEADER else ITEM
    }

    fun setTicketCount(i: Int) {
        // This call does not notify the adapter; TicketListFragment.updateTicketCount calls
        // notifyItemChanged(0) right after it.
        ticketCount = i
    }


}
