package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CompletedSessionRowBinding
import app.databinding.RowUsersDateBinding
import app.databinding.SessionItemBindingBase
import app.ui.base.ItemListAdapter
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.interfaces.OnValueListener
import com.elbetra.resellers.domain.interfaces.users.OnUsersListener
import com.elbetra.resellers.domain.responses.users.traffic.Session
import holders.LoadMoreViewHolder

/**
 * The Sessions tab's single list: an "online" section, then a "completed" section, each headed by
 * its title. When the online sessions end and completed ones are not shown yet, a button row asks
 * for them (reported as true to [completedListener]).
 */
class SessionsAdapter(
    private val listener: OnUsersListener,
    private val completedListener: OnValueListener<Boolean>
) : ItemListAdapter() {

    class TitleItem(val title: String) : ListItem()
    class SessionItem(val session: Session) : ListItem()
    class ShowCompletedItem : ListItem()

    fun clearItems() {
        items = ArrayList()
        notifyDataSetChanged()
    }

    fun updateOnlineItems(sessions: List<*>, reset: Boolean, endReached: Boolean, filterActive: Boolean, title: String) {
        if (reset) items = ArrayList()
        if (items.isEmpty()) items.add(TitleItem(title))
        sessions.forEach { items.add(SessionItem(it as Session)) }
        if (!endReached) items.add(LoaderItem()) else if (!filterActive) items.add(ShowCompletedItem())
        notifyDataSetChanged()
    }

    fun updateCompletedItems(sessions: List<*>, startIndex: Int, isLastPage: Boolean, title: String) {
        if (items.lastOrNull() is ShowCompletedItem) items.removeAt(items.size - 1)
        if (startIndex == 0) items.add(TitleItem(title))
        sessions.forEach { items.add(SessionItem(it as Session)) }
        if (!isLastPage) items.add(LoaderItem())
        notifyDataSetChanged()
    }

    /** No completed sessions: the button that asked for them goes. */
    fun showEmpty() {
        if (items.lastOrNull() is ShowCompletedItem) {
            items.removeAt(items.size - 1)
            notifyDataSetChanged()
        }
    }

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is TitleItem -> 0
        is SessionItem -> 1
        is ShowCompletedItem -> 2
        else -> 71
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> BindingHolder(RowUsersDateBinding.inflate(inflater, parent, false))
            1 -> BindingHolder(SessionItemBindingBase.inflate(inflater, parent, false))
            2 -> BindingHolder(CompletedSessionRowBinding.inflate(inflater, parent, false))
            else -> LoadMoreViewHolder(inflater.inflate(R.layout.row_load_more, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is TitleItem -> ((holder as BindingHolder).binding as RowUsersDateBinding).setDate(item.title)
            is SessionItem -> ((holder as BindingHolder).binding as SessionItemBindingBase).apply {
                setSession(item.session)
                setListener(this@SessionsAdapter.listener)
            }
            is ShowCompletedItem -> ((holder as BindingHolder).binding as CompletedSessionRowBinding).setListener(completedListener)
        }
        (holder as? BindingHolder)?.binding?.executePendingBindings()
    }

    class BindingHolder(val binding: androidx.databinding.ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
