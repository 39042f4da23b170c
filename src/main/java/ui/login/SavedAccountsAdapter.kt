/*
 * Lists saved accounts in a RecyclerView, one row per entry, each showing the username and a
 * delete area. Row taps and delete taps are reported through ItemActionListener by position. The
 * adapter reads the list it was given directly, so changes to that list show only after the caller
 * notifies the adapter.
 */
package ui.login

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.SavedAccount

class SavedAccountsAdapter(
    private val savedAccounts: ArrayList<SavedAccount>,
    private val context: Context,
    private val listener: ItemActionListener
) :
    RecyclerView.Adapter<SavedAccountsAdapter.SavedAccountViewHolder>() {

    class SavedAccountViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val usernameView: TextView = view.findViewById(R.id.text_username)
        val deleteLayout: View = view.findViewById(R.id.layout_delete)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedAccountViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_saved_accounts, parent, false)
        return SavedAccountViewHolder(view)
    }

    override fun getItemCount(): Int {
        return savedAccounts.size
    }

    override fun onBindViewHolder(holder: SavedAccountViewHolder, position: Int) {
        // A row tap disables the row to block repeat taps. Each bind enables it again, so a
        // recycled or rebound row accepts taps.
        holder.itemView.isEnabled = true
        holder.usernameView.text = savedAccounts[position]?.username
        // Both listeners receive the position from this bind, not the adapter position at click
        // time.
        holder.deleteLayout.setOnClickListener { view: View -> listener.onDeleteClick(view, position) }
        holder.usernameView.isSelected = true
        holder.itemView.setOnClickListener { view: View ->
            holder.itemView.isEnabled = false
            listener.onItemClick(view, position)
        }
    }

    /**
     * Implemented by the screen that owns the list. Positions index into the same savedAccounts
     * list.
     */
    interface ItemActionListener {
        fun onItemClick(view: View, position: Int)
        fun onDeleteClick(view: View, position: Int)
    }


}
