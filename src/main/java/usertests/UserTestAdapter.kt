/*
 * Backs a RecyclerView that lists user tests under a header row showing a total count, with an
 * optional loader row at the end. The list lives in the inherited items collection, which always
 * starts with a TotalCountItem because both init and reset add it. getItemViewType maps each item
 * class to a number, and onCreateViewHolder and onBindViewHolder branch on that same number, so
 * the three must stay in step. addUsers appends one page of rows, stores the latest total for the
 * header and adds a loader row when more pages are expected.
 */
package usertests

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowUserCountBinding
import app.databinding.UsersTestRowBinding
import app.ui.base.ItemListAdapter
import app.ui.base.ItemListAdapter.ListItem
import app.ui.base.ItemListAdapter.LoaderItem
import holders.CountHeaderViewHolder
import holders.CountHeaderViewHolder.CountHeaderListener
import holders.LoadMoreViewHolder
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.interfaces.users.OnUsersListener
import com.elbetra.resellers.domain.responses.users.UsersTest

class UserTestAdapter(private val listener: OnUsersListener) : ItemListAdapter() {
    /**
     * Read by the header at bind time and overwritten, not summed, by each addUsers call, so it
     * holds the total from the most recent page.
     */
    private var totalCount  = 0

    init {
        // Puts the header at position 0 before any data arrives.
        items.add(TotalCountItem())
    }

    // view types: 0 = total count header, 70 = user test row, 71 = load more row
    override fun getItemViewType(position: Int): Int {
        val viewType: Int
        // The item's class decides the type, and any other ListItem subclass throws here.
        when (items[position]) {
            is TotalCountItem -> {
                viewType = 0
            }
            is UserTestItem -> {
                viewType = 70
            }
            is LoaderItem -> {
                viewType = 71
            }
            else -> throw IllegalArgumentException()
        }

        return viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Branches on the holder's type rather than on the item, which only works because
        // onCreateViewHolder built the holder for that same number.
        when (holder.itemViewType) {
            0 -> {
                val countHeaderVH = holder as CountHeaderViewHolder
                countHeaderVH.bind(R.string.user_test_total_count, totalCount, -1)
            }
            70 -> {
                val userTestVH = holder as UserTestViewHolder
                userTestVH.bind((item as UserTestItem).test)
            }
            71 -> {
                holder as LoadMoreViewHolder
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Picking a mode in the header only triggers a rebind of every row.
            0 -> CountHeaderViewHolder(RowUserCountBinding.inflate(inflater, parent, false), object : CountHeaderListener {
                override fun onModeSelected(index: Int) {
                    notifyDataSetChanged()
                }
            })
            // Every row holder shares the listener given to the adapter.
            70 -> UserTestViewHolder(UsersTestRowBinding.inflate(inflater, parent, false), listener)
            71 -> LoadMoreViewHolder(inflater.inflate(R.layout.row_load_more, parent, false))
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * A null list adds no rows but still updates the count and the loader. For example, 30 users,
     * a total of 75 and not the last page gives 30 new rows plus one LoaderItem at the end. The
     * fragment calls removeTrailingLoader before appending the next page.
     */
    fun addUsers(users: ArrayList<UsersTest>?, totalCount: Int, isLastPage: Boolean) {
        users?.let {
            for (user in it) {
                items.add(UserTestItem(user))
            }
        }

        this.totalCount = totalCount
        if (!isLastPage) {
            items.add(LoaderItem())
        }

        notifyDataSetChanged()
    }

    fun reset() {
        // Swaps in a new list and re-adds the header so position 0 is again the count row, while
        // totalCount keeps its old value until the next addUsers.
        items = ArrayList()
        items.add(TotalCountItem())

        notifyDataSetChanged()
    }


    inner class UserTestViewHolder(private val binding: UsersTestRowBinding,
                                   private val listener: OnUsersListener) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Only sets the row's data-binding variables, and the layout decides what to show from
         * them.
         */
        fun bind(item: UsersTest) {
            binding.setUsersTest(item)
            binding.setListener(listener)
        }
    }

    class TotalCountItem : ListItem()

    class UserTestItem(val test: UsersTest) : ListItem()

    companion object
}
