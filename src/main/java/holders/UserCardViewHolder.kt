package holders

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UserRowBinding
import com.elbetra.resellers.domain.interfaces.users.OnUsersListener
import com.elbetra.resellers.domain.responses.users.User

/** A user in the compact list mode of the All users tab. */
class UserCardViewHolder(
    private val binding: UserRowBinding,
    private val listener: OnUsersListener,
    private val context: Context
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(user: User) {
        binding.setUser(user)
        binding.setListener(listener)
        binding.executePendingBindings()
    }
}
