package app.invoices.viewholders

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowUserInvoiceBinding
import com.elbetra.resellers.domain.interfaces.users.OnUsersListener
import com.elbetra.resellers.domain.responses.users.UsersInvoice

/** An invoice in the list mode of the Invoices tab. */
class InvoiceViewHolder(
    private val binding: RowUserInvoiceBinding,
    private val listener: OnUsersListener,
    private val context: Context
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(invoice: UsersInvoice) {
        binding.setInvoice(invoice)
        binding.setListener(listener)
        binding.executePendingBindings()
    }
}
