/*
 * Builds one row per users group inside a container. Each row is bound to its group, the dashboard
 * listener, an alternating background colour and its own UserListAdapter.
 */
package app.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UsersHomeRowBinding
import app.filter.UserListAdapter
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.interfaces.OnDashboardListener
import com.elbetra.resellers.domain.responses.dashboard.UsersHome

class UsersHomeViewHolder(itemView: View, private var listener: OnDashboardListener) :
    RecyclerView.ViewHolder(itemView) {

    private val container: ViewGroup = itemView.findViewById(R.id.layout_container)

    private fun addUserRow(home: UsersHome, accent: Boolean) {
        // With a null root the attach flag is ignored, so the inflated row view comes back
        // unattached and the container adds it afterwards.
        val rowRoot = LayoutInflater.from(itemView.context).inflate(R.layout.row_home_users, null, true)
        inflateUserRow(rowRoot, home, accent)
        container.addView(rowRoot)
    }

    private fun inflateUserRow(root: View, home: UsersHome, accent: Boolean) {
        // The binding layout is inflated and attached inside the row view, nesting it in
        // row_home_users.
        val binding = UsersHomeRowBinding
            .inflate(LayoutInflater.from(root.context), root as ViewGroup, true)
        binding.setUsersHome(home)
        binding.setListener(listener)
        if (accent) {
            binding.setUserCount(R.color.colorBackgroundAccent)
        } else {
            binding.setUserCount(R.color.colorBackground)
        }
        binding.setViewModel(UserListAdapter(home.usersList, listener))
        binding.executePendingBindings()
    }

    fun bind(list: ArrayList<UsersHome>?) {
        list?.let {
            // Clearing first keeps rebinds from piling up rows; a null list skips this and leaves
            // earlier rows in place.
            container.removeAllViews()
            // Rows alternate between the accent and the plain background
            var accent = true
            list.forEach { home ->
                addUserRow(home, accent)
                // The first row gets the accent colour, the second plain, the third accent again.
                accent = !accent
            }
        }
    }
}
