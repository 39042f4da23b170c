/*
 * Lists the reply options for a rating, using one data-bound row layout. Each row is given its
 * reply and the shared ReplyListener through data binding, so a tap reaches that listener. The
 * dialog passes its RateViewModel as the listener.
 */
package ticket.rating

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base.BindingAdapter
import com.elbetra.resellers.BR
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.responses.support.TicketReplay

class TicketReplayAdapter(list: List<TicketReplay>, itemClickListener: ReplyListener) : BindingAdapter<TicketReplay>(list, itemClickListener) {
    /**
     * Kept here because every row binding receives it in onBindViewHolder.
     */
    private var clickListener: ReplyListener

    init {
        clickListener = itemClickListener
    }
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewDataBinding {
        // Only view type 0 is inflated here; any other type throws.
        return when (viewType) {
            0 -> DataBindingUtil.inflate(inflater, R.layout.row_ticket_rate_answer, parent, false)
            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Holders of other view types, which the base class creates, keep only what the base class
        // bound.
        if (holder is BindingViewHolder<*>) {
            val binding = holder.binding
            binding.setVariable(BR.reply, getItems()[position])
            binding.setVariable(BR.replyClickListener, clickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            0 -> BindingViewHolder(createBinding(getInflater(parent), parent, 0))
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Two replies with the same id count as having the same contents, even when their other fields
     * differ.
     */
    override fun areContentsTheSame(oldItem: TicketReplay, newItem: TicketReplay): Boolean {
        return oldItem.id == newItem.id
    }
}
