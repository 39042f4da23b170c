/*
 * Shows a list of UserObject rows in a RecyclerView and binds each row's user and the shared
 * dashboard listener through data binding. The adapter reads the list it was given directly, so
 * any change to that list appears only after a RecyclerView notify call.
 */
package app.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SingleUserRowBinding
import com.elbetra.resellers.domain.interfaces.OnDashboardListener
import com.elbetra.resellers.domain.responses.users.UserObject

class UserListAdapter(val items: ArrayList<UserObject>, userListener: OnDashboardListener) : RecyclerView.Adapter<UserListAdapter.UserViewHolder>() {
    /**
     * The setter is private, and each holder reads the current value when it binds.
     */
    var userListener = userListener
        private set

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        return UserViewHolder(SingleUserRowBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun getItemCount(): Int {
        return items.size
    }
    /**
     * Declared inner so onBind can read the adapter's userListener.
     */
    inner class UserViewHolder(private var binding: SingleUserRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(user: UserObject) {
            binding.setUser(user)
            binding.setDashboardListener(userListener)
        }
    }
}
