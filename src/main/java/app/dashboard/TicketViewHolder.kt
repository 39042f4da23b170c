/*
 * Binds a ticket card and registers the holder itself as the card's listener, passing each
 * callback on to the outer listener. A long press on the id text copies the ticket id.
 */
package app.dashboard

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TicketItemBaseBinding
import app.ui.util.AndroidUtils
import com.elbetra.resellers.domain.interfaces.OnTicketListener
import com.elbetra.resellers.domain.responses.dashboard.UpdatedTicket

class TicketViewHolder(private var binding: TicketItemBaseBinding, private var listener: OnTicketListener) :
    RecyclerView.ViewHolder(binding.root), OnTicketListener {

    fun bind(ticket: UpdatedTicket?) {
        binding.allTicketsImage.visibility = View.VISIBLE
        binding.ticketCard.visibility = View.VISIBLE
        binding.setTicket(ticket)
        binding.setListener(this)

        binding.idText.setOnLongClickListener { Longview ->
            onTicketLongClick(ticket, this, Longview)
        }

        binding.executePendingBindings()
    }

    /**
     * Always returns true to consume the long press, even for a null ticket where nothing is
     * copied; a missing id is copied as 0.
     */
    private fun onTicketLongClick(ticket: UpdatedTicket?, holder: TicketViewHolder, view: View): Boolean {
        ticket?.let {
            AndroidUtils.copyTicketId(holder.binding.root.context, ticket.id ?: 0, holder.binding.idText)
        }
        return true
    }

    override fun onAllTickets() {
        listener.onAllTickets()
    }

    override fun onTickedSelected(index: Int) {
        listener.onTickedSelected(index)
    }
}
