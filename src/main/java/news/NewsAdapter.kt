/*
 * Shows news rows in a RecyclerView, optionally followed by a load-more row. Callers add pages
 * through addData, which wraps each news entry as a NewsItem and, when more pages may follow,
 * appends a LoadMoreItem. getItemViewType maps each wrapper to a view type, onCreateViewHolder
 * builds the matching holder, and onBindViewHolder fills it. The items list is the only state, and
 * every change to it is followed by a full notifyDataSetChanged.
 */
package news

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NewsRowBinding
import holders.LoadMoreViewHolder
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.interfaces.OnNewsListener
import com.elbetra.resellers.domain.responses.dashboard.LatestNews

class NewsAdapter(
    private val context: Context?,
    private val listener: OnNewsListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows in display order. clear replaces the list with a new one instead of emptying it in
     * place.
     */
    private var items = ArrayList<ListItem>()

    override fun getItemViewType(position: Int): Int {
        // Any ListItem subclass other than the two wrappers throws. A new row kind needs a case
        // here, in onCreateViewHolder and in onBindViewHolder.
        return when (items[position]) {
            is NewsItem -> NEWS
            is LoadMoreItem -> LOAD_MORE
            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        when (holder.itemViewType) {
            NEWS -> (holder as NewsViewHolder).bind((item as NewsItem).news)
            LOAD_MORE -> {
                // The load-more row has nothing to bind. The cast only checks that the holder
                // matches its view type.
                holder as LoadMoreViewHolder
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            NEWS -> {
                val binding = NewsRowBinding.inflate(inflater, parent, false)
                NewsViewHolder(binding, listener)
            }
            LOAD_MORE -> {
                val view: View = inflater.inflate(R.layout.row_load_more, parent, false)
                LoadMoreViewHolder(view)
            }
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * A null list adds no news rows, but it still appends the load-more row when last is false.
     * Each call appends to the rows already present, so earlier pages stay.
     */
    fun addData(news: ArrayList<LatestNews>?, last: Boolean) {
        news?.let {
            for (mData in it) {
                items.add(NewsItem(mData))
            }
        }

        // more pages may follow: append the load-more row
        if (!last) {
            items.add(LoadMoreItem())
        }
        notifyDataSetChanged()
    }

    fun clear() {
        items = ArrayList()
        notifyDataSetChanged()
    }

    fun removeLoadMore() {
        // Only a trailing load-more row is removed. An empty list, or one that ends in a news row,
        // is left unchanged and sends no notification.
        if (items.isNotEmpty() && items.last() is LoadMoreItem) {
            items.remove(items.last())
            notifyDataSetChanged()
        }
    }


    override fun getItemCount(): Int {
        return items.size
    }

    inner class NewsViewHolder(
        private val binding: NewsRowBinding,
        private val listener: OnNewsListener
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Hands the news entry and the shared listener to the generated binding for the row
         * layout.
         */
        fun bind(news: LatestNews) {
            binding.setNews(news)
            binding.setListener(listener)
        }
    }

    /**
     * Row wrappers: NewsItem carries one LatestNews, and LoadMoreItem carries nothing and marks
     * the footer row.
     */
    abstract class ListItem
    class NewsItem(val news: LatestNews) : ListItem()
    class LoadMoreItem : ListItem()

    companion object {
        private const val NEWS = 0
        private const val LOAD_MORE = 1
    }
}
