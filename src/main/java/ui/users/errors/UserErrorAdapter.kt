/*
 * Shows a user's errors in a RecyclerView as a count header, then one entry per error, optionally
 * followed by a load-more row. addErrors builds the item list and redraws everything.
 * getItemViewType maps each item to a view type, onCreateViewHolder builds the matching holder,
 * and onBindViewHolder fills it. The mode field is shared state: the header's listener sets it,
 * and it decides whether errors render as rows or cards, so changing it redraws every item.
 */
package ui.users.errors

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elbetra.resellers.R
import app.databinding.UsersErrorCardBinding
import app.databinding.UsersErrorRowBinding
import holders.CountHeaderViewHolder
import holders.LoadMoreViewHolder
import app.ui.base.ItemListAdapter
import com.elbetra.resellers.domain.interfaces.users.UserErrorListener
import com.elbetra.resellers.domain.responses.users.UsersError

class UserErrorAdapter(private val listener : UserErrorListener) : ItemListAdapter() {
    /**
     * Last total passed to addErrors; a later call with a null total keeps this value.
     */
    private var totalCount = 0
    /**
     * Starts at 0, so errors render as cards until the header selects another mode.
     */
    private var mode = 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        val item = items[pos]

        when (holder.itemViewType) {
            TYPE_COUNT -> (holder as CountHeaderViewHolder).bind(R.string.user_error_total_count, totalCount, mode)
            TYPE_ERROR -> (holder as ErrorRowHolder).bind((item as ErrorItem).error)
            TYPE_ERROR_CARD -> (holder as ErrorCardHolder).bind((item as ErrorItem).error)
            // The load-more row has nothing to bind.
            TYPE_LOADER -> {
                holder as LoadMoreViewHolder
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemViewType(pos: Int): Int {
        return when (items[pos]) {
            is TotalCountItem -> TYPE_COUNT
            // Mode 1 shows errors as rows, any other mode as cards
            is ErrorItem -> if (mode == 1) TYPE_ERROR else TYPE_ERROR_CARD
            is LoaderItem -> TYPE_LOADER
            else -> throw IllegalArgumentException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            TYPE_COUNT -> CountHeaderViewHolder.create(layoutInflater, parent, object : CountHeaderViewHolder.CountHeaderListener{
                override fun onModeSelected(mode: Int) {
                    // A full data-set change is needed so every error is rebound under its new
                    // view type.
                    this@UserErrorAdapter.mode = mode
                    notifyDataSetChanged()
                }
            })
            TYPE_ERROR -> ErrorRowHolder(UsersErrorRowBinding.inflate(layoutInflater, parent, false), listener)
            TYPE_ERROR_CARD -> ErrorCardHolder(UsersErrorCardBinding.inflate(layoutInflater, parent, false), listener)
            TYPE_LOADER -> LoadMoreViewHolder(layoutInflater.inflate(R.layout.row_load_more, parent, false))
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Appends one page of errors, and reset drops the current items first. A header is inserted
     * whenever the list is empty, so it always sits at index 0. A loader is appended only when
     * isLast is false. Any loader from an earlier page stays, so the caller must remove it first.
     * Example: an empty list, 30 errors, isLast false and total 45 give a header, 30 errors and a
     * loader, which is 32 items.
     */
    fun addErrors(errors: ArrayList<UsersError>?, reset: Boolean, isLast: Boolean, totalCount: Int?) {
        if (reset)
            items = ArrayList()

        if (items.isNullOrEmpty()) {
            items.add(TotalCountItem())
        }

        errors?.forEach {
            items.add(ErrorItem(it))
        }

        if(totalCount != null)
            this.totalCount = totalCount

        if (!isLast) {
            items.add(LoaderItem())
        }

        notifyDataSetChanged()
    }

    class TotalCountItem : ListItem()
    class ErrorItem(val error: UsersError) : ListItem()

    class ErrorRowHolder(private val binding: UsersErrorRowBinding, private val listener: UserErrorListener) : RecyclerView.ViewHolder(binding.root) {
        fun bind (error: UsersError) {
            binding.setUsersError(error)
            binding.setListener(listener)
        }
    }

    class ErrorCardHolder(private val binding: UsersErrorCardBinding, private val listener: UserErrorListener) : RecyclerView.ViewHolder(binding.root) {
        fun bind (error: UsersError) {
            binding.setError(error)
            binding.setListener(listener)
        }
    }

    companion object {
        const val TYPE_COUNT = 0
        const val TYPE_ERROR = 1
        const val TYPE_ERROR_CARD = 2
        const val TYPE_LOADER = 71
    }
}
