package holders

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowUserCardBinding
import com.elbetra.resellers.domain.interfaces.users.OnUsersListener
import com.elbetra.resellers.domain.responses.users.User

/** A user in the card mode of the All users tab (expandable with show more / show less). */
class ExpandedUserViewHolder(
    private val binding: RowUserCardBinding,
    private val listener: OnUsersListener,
    private val context: Context
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(user: User) {
        binding.setUser(user)
        binding.setListener(listener)
        binding.executePendingBindings()
    }
}
