/*
 * Lists accounts in a RecyclerView and keeps exactly one of them checked. Each row is bound to its
 * Account through data binding. Tapping the row's check control changes the isChecked flags in the
 * items list. Because that list is the caller's own ArrayList, the caller sees those changes too.
 * The adapter then redraws every row and passes the chosen account to the listener, so the
 * listener sees the list already updated.
 */
package ui.accounts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowChangeAccountBinding
import com.elbetra.resellers.domain.interfaces.OnValueListener
import com.elbetra.resellers.domain.responses.Account

class AccountAdapter(
    private val items: ArrayList<Account>,
    private val listener: OnValueListener<Account>
) : RecyclerView.Adapter<AccountAdapter.AccountViewHolder>() {
    inner class AccountViewHolder(private val binding: RowChangeAccountBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Account) {
            binding.setAccount(item)
            // Applies the binding now instead of on the next frame, so a recycled row never
            // briefly shows the account it held before.
            binding.executePendingBindings()
            binding.accountCheck.setOnClickListener { selectItem(item, it) }

        }

        // Single selection: uncheck every account, check the tapped one, then report it
        private fun selectItem(item: Account, view: View) {
            items.forEach {
                it.isChecked = false
            }
            item.isChecked = true

            // A full refresh is needed because the row that was checked before can be at any
            // position, not only the tapped one.
            this@AccountAdapter.notifyDataSetChanged()
            listener.onValueChanged(item)
        }


    }


    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        val item: Account = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding: RowChangeAccountBinding =
            RowChangeAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AccountViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
