package app.invoices.viewholders

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UserInvoiceCardBinding
import com.elbetra.resellers.domain.interfaces.users.OnUsersListener
import com.elbetra.resellers.domain.responses.users.UsersInvoice

/** An invoice in the card mode of the Invoices tab. */
class CardViewHolder(
    private val binding: UserInvoiceCardBinding,
    private val listener: OnUsersListener,
    private val context: Context
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(invoice: UsersInvoice) {
        binding.setInvoice(invoice)
        binding.setUsersListener(listener)
        binding.executePendingBindings()
    }
}
