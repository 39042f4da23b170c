/*
 * Feeds a RecyclerView with a count header, the users loaded page by page and an optional loading
 * row at the end. The list always starts with a CountHeaderItem, added in init and again by reset.
 * addUsers appends a page and, unless it is the last page, a LoaderItem. The header holder reports
 * a display mode, which is stored and followed by a full refresh, so every user row is re-created
 * with the row type for that mode. Expanded rows get show-more and show-less clicks that flip the
 * user's expanded flag and rebind that one row.
 */
package ui.users.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowUserCardBinding
import app.databinding.RowUserCountBinding
import app.databinding.UserRowBinding
import app.ui.base.ItemListAdapter
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.interfaces.users.OnUsersListener
import com.elbetra.resellers.domain.responses.users.User
import holders.CountHeaderViewHolder
import holders.ExpandedUserViewHolder
import holders.LoadMoreViewHolder
import holders.UserCardViewHolder

class UserCardAdapter(private val listener: OnUsersListener) : ItemListAdapter() {

    class CountHeaderItem : ListItem()
    class UserItem(val user: User) : ListItem()

    /**
     * Holds the total from the last addUsers call, which the header shows; reset leaves it
     * unchanged.
     */
    private var totalCount: Int = 0
    /**
     * Holds the display mode chosen in the header: 1 selects the expanded card row and any other
     * value the plain user row. reset does not change it.
     */
    private var mode: Int = 0

    init {
        items.add(CountHeaderItem())
    }

    /**
     * Example: starting from the header alone, a page of 3 users with isLastPage false gives the
     * header, 3 user items and a loader, 5 items in all. A null list still updates the total and
     * may add the loader.
     */
    fun addUsers(users: ArrayList<User>?, total: Int, isLastPage: Boolean) {
        if (users != null) {
            for (user in users) {
                items.add(UserItem(user))
            }
        }
        totalCount = total
        if (!isLastPage) {
            items.add(LoaderItem())
        }
        notifyDataSetChanged()
    }

    fun reset() {
        // Replaces the list rather than clearing it, then restores the header so position 0 is
        // always the count header.
        items = ArrayList()
        items.add(CountHeaderItem())
        notifyDataSetChanged()
    }

    private fun setMode(mode: Int) {
        this.mode = mode
    }

    // Item View type
    override fun getItemViewType(position: Int): Int {
        // The view type depends on both the item class and the current mode, so a mode change
        // alone changes a user row's type; in mode 0 the 5-item example gives 0, 2, 2, 2, 71. Any
        // other ListItem subclass throws.
        return when (items[position]) {
            is LoaderItem -> 71
            is CountHeaderItem -> 0
            is UserItem -> {
                if (mode == 1) {
                    1
                } else {
                    2
                }
            }
            else -> throw IllegalArgumentException()
        }
    }

    // Create Holder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val binding = RowUserCountBinding.inflate(layoutInflater, parent, false)
                // Choosing a mode refreshes the whole list, because each user row's view type
                // depends on mode and has to be worked out again.
                CountHeaderViewHolder(binding, object : CountHeaderViewHolder.CountHeaderListener{
                    override fun onModeSelected(mode: Int) {
                        setMode(mode)
                        notifyDataSetChanged()
                    }
                })
            }
            2 -> {
                val binding = UserRowBinding.inflate(layoutInflater, parent, false)
                UserCardViewHolder(binding, listener, parent.context)
            }
            1 -> {
                val binding = RowUserCardBinding.inflate(layoutInflater, parent, false)
                ExpandedUserViewHolder(binding, listener, parent.context)
            }
            71 -> {
                val itemView = layoutInflater.inflate(R.layout.row_load_more, parent, false)
                LoadMoreViewHolder(itemView)
            }
            else -> throw IllegalArgumentException()
        }
    }

    // ---------------
    // CLICKS
    // ---------------

    private fun collapseCard(position: Int, view: View) {
        // Casts to UserItem, so the position must point at a user row; the flag is stored on the
        // User, so it outlives rebinding and view recycling.
        val userItem = items[position] as UserItem
        userItem.user.setUserCardExpanded(false)
        notifyItemChanged(position)
    }

    private fun expandCard(position: Int, view: View) {
        val userItem = items[position] as UserItem
        userItem.user.setUserCardExpanded(true)
        notifyItemChanged(position)
    }

    // Bind Holder
    @Suppress("USELESS_CAST")
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = items[position]
        // Dispatches on the holder's type rather than the item, so each cast relies on
        // getItemViewType having returned the type that matches items[position].
        when (holder.itemViewType) {
            0 -> {
                val countHeaderViewHolder = holder as CountHeaderViewHolder
                countHeaderViewHolder.bind(R.string.user_card_count_total, totalCount, mode)
            }
            2 -> {
                val viewHolder = holder as UserCardViewHolder
                viewHolder.bind((item as UserItem).user)
            }
            1 -> {
                val viewHolder = holder as ExpandedUserViewHolder
                viewHolder.bind((item as UserItem).user)
                // These listeners capture the position at bind time and are replaced each time
                // this holder is bound again.
                viewHolder.itemView.findViewById<ImageView>(R.id.image_show_more).setOnClickListener {
                    expandCard(position, it)
                }

                viewHolder.itemView.findViewById<ImageView>(R.id.image_show_less).setOnClickListener {
                    collapseCard(position, it)
                }
            }
            // The loading row needs no data, so binding it only checks the holder type.
            71 -> {
                val viewHolder = holder as LoadMoreViewHolder
            }
            else -> throw IllegalArgumentException()
        }
    }

    companion object
}
