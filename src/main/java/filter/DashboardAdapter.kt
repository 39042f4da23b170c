package filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.DashboardStatsHolder
import app.dashboard.NewsViewHolder
import app.dashboard.PrepaidNeedViewHolder
import app.dashboard.TicketViewHolder
import app.dashboard.UsersHomeViewHolder
import app.databinding.CardHomeNewsBinding
import app.databinding.HomePrepaidCardBinding
import app.databinding.TicketItemBaseBinding
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.interfaces.OnDashboardListener
import com.elbetra.resellers.domain.responses.dashboard.DashboardStats
import com.elbetra.resellers.domain.responses.dashboard.LatestNews
import com.elbetra.resellers.domain.responses.dashboard.PrepaidNeed
import com.elbetra.resellers.domain.responses.dashboard.UpdatedTicket
import com.elbetra.resellers.domain.responses.dashboard.UsersHome
import java.util.TreeMap

/**
 * The home feed: one section per dashboard source, always shown in the order stats, users lists,
 * prepaid needed, updated tickets, news, whatever order the responses arrive in. Updating a
 * section replaces the earlier one of the same kind.
 */
class DashboardAdapter(private val listener: OnDashboardListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A section and its view type; rowCount is how many rows it takes in the list.
     */
    sealed class Section(val viewType: Int) {
        open val rowCount: Int = 1
    }

    /** The users counters card (online / offline / overall). */
    class StatsSection(val items: ArrayList<DashboardStats>?) : Section(TYPE_STATS)

    /** The users lists card, one group per UsersHome entry. */
    class UsersSection(val items: ArrayList<UsersHome>?) : Section(TYPE_USERS)

    /** The prepaid-needed card; count is the total number of cards needed. */
    class PrepaidSection(val items: ArrayList<PrepaidNeed?>?, val count: Int) : Section(TYPE_PREPAID)

    /** One row per updated ticket; an empty list still takes one row, with no ticket. */
    class TicketsSection(val items: ArrayList<UpdatedTicket?>?) : Section(TYPE_TICKETS) {
        override val rowCount: Int get() = maxOf(1, items?.size ?: 0)
    }

    /** One row per news item; an empty list still takes one row, with no news. */
    class NewsSection(val items: ArrayList<LatestNews?>?) : Section(TYPE_NEWS) {
        override val rowCount: Int get() = maxOf(1, items?.size ?: 0)
    }

    /** Keyed by view type, so iteration follows the fixed section order. */
    private val sections = TreeMap<Int, Section>()

    fun update(section: Section) {
        sections[section.viewType] = section
        notifyDataSetChanged()
    }

    fun clear() {
        sections.clear()
        notifyDataSetChanged()
    }

    /**
     * Finds the section holding a list position and the row index inside it.
     */
    private fun locate(position: Int): Pair<Section, Int> {
        var start = 0
        for (section in sections.values) {
            if (position < start + section.rowCount) return section to position - start
            start += section.rowCount
        }
        throw IndexOutOfBoundsException("position $position, size $start")
    }

    override fun getItemCount(): Int = sections.values.sumOf { it.rowCount }

    override fun getItemViewType(position: Int): Int = locate(position).first.viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_STATS -> DashboardStatsHolder(inflater.inflate(R.layout.card_home_stats, parent, false), listener)
            TYPE_USERS -> UsersHomeViewHolder(inflater.inflate(R.layout.card_home_users, parent, false), listener)
            TYPE_PREPAID -> PrepaidNeedViewHolder(HomePrepaidCardBinding.inflate(inflater, parent, false), listener)
            TYPE_TICKETS -> TicketViewHolder(TicketItemBaseBinding.inflate(inflater, parent, false), listener)
            else -> NewsViewHolder(CardHomeNewsBinding.inflate(inflater, parent, false), listener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val (section, index) = locate(position)
        when (section) {
            is StatsSection -> (holder as DashboardStatsHolder).bind(section.items)
            is UsersSection -> (holder as UsersHomeViewHolder).bind(section.items)
            is PrepaidSection -> (holder as PrepaidNeedViewHolder).bind(
                section.items?.let { ArrayList(it.filterNotNull()) }, section.count
            )
            is TicketsSection -> (holder as TicketViewHolder).bind(section.items?.getOrNull(index))
            is NewsSection -> (holder as NewsViewHolder).bind(section.items?.getOrNull(index))
        }
    }

    companion object {
        const val TYPE_STATS = 0
        const val TYPE_USERS = 1
        const val TYPE_PREPAID = 2
        const val TYPE_TICKETS = 3
        const val TYPE_NEWS = 4
    }
}
