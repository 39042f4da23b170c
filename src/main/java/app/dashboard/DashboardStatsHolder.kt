/*
 * Fills a dashboard card with user counts taken from a list of keyed stats. bind scans the list
 * once, writes the online total and a formatted summary, and starts the online/offline animation.
 * It then fills three status rows. Clicking a row maps its label text back to a numeric users
 * filter, which is sent to OnDashboardListener.
 */
package app.dashboard

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elbetra.resellers.R
import com.elbetra.resellers.customViews.OnlineView
import com.elbetra.resellers.domain.interfaces.OnDashboardListener
import com.elbetra.resellers.domain.responses.dashboard.DashboardStats

class DashboardStatsHolder(itemView: View, private var listener: OnDashboardListener) :
    RecyclerView.ViewHolder(itemView) {
    private val onlineAllText = itemView.findViewById<TextView>(R.id.textOnlineAll)
    private val currentText = itemView.findViewById<TextView>(R.id.textCurrent)
    private val onlineView = itemView.findViewById<OnlineView>(R.id.online_view)

    /**
     * Exhaustive when over StatusType: a new enum value won't compile until it gets a drawable
     * here.
     */
    private fun iconFor(status: StatusType): Int {
        return when (status) {
            StatusType.ONLINE -> R.drawable.user_status_online
            StatusType.OFFLINE -> R.drawable.user_status_offline
            StatusType.OVERALL -> R.drawable.user_status_active
        }
    }

    private fun bindStatusRow(
        label: String,
        count: Int,
        resId: Int,
        status: StatusType
    ) {
        // Child views are found within the row view, not itemView, because the three rows reuse
        // the same child ids.
        val statusView = itemView.findViewById<View>(resId)
        val textView = statusView.findViewById<TextView>(R.id.text_overdue)
        val viewView = statusView.findViewById<View>(R.id.view_status)
        val countView = statusView.findViewById<TextView>(R.id.text_count)
        textView.text = label
        countView.text = count.toString()
        viewView.setBackgroundResource(iconFor(status))
        // Replaces any listener set by an earlier bind, so repeated binds don't stack click
        // handlers.
        statusView.setOnClickListener { view -> onStatusClicked(label, this, view) }
    }

    // Maps the localized status label to the users filter
    private fun onStatusClicked(status: String, holder: DashboardStatsHolder, view: View) {
        // Matches the exact label text produced by resolveString, so changing those strings means
        // changing these branches. "Offline" yields 4, and unmatched text yields -1, sent with -1
        // as the second argument.
        val item = when (status) {
            "Online" -> 3
            "متصل" -> 3
            "Offline" -> 4
            "غير متصل" -> 4
            "Overall" -> 1
            "العدد الكلي" -> 1
            else -> -1
        }

        holder.listener.onUsersFilter(item, -1)
    }

    fun bind(list: ArrayList<DashboardStats>?) {
        if (list == null) return
        var currentUsers = 0
        var totalUsers = 0
        var offlineUsers = 0
        // Counts for missing keys stay 0, and a key that appears twice keeps its last value.
        list.forEach {
            when (it.filterValue) {
                "Online" -> currentUsers = it.itemValue
                "ActiveUsers" -> totalUsers = it.itemValue
                "Offline" -> offlineUsers = it.itemValue
            }
        }
        onlineAllText.text = "$currentUsers"
        // The format string receives online users first and the ActiveUsers total second.
        currentText.text = String.format(
            itemView.context.getString(R.string.dashboard_total),
            currentUsers,
            totalUsers
        )
        onlineView.startAnimation(currentUsers, offlineUsers)
        bindStatusRow(resolveString(R.string.dashboard_status_online), currentUsers, R.id.user_online, StatusType.ONLINE)
        bindStatusRow(resolveString(R.string.dashboard_status_offline), offlineUsers, R.id.user_offline, StatusType.OFFLINE)
        bindStatusRow(resolveString(R.string.dashboard_status_overall), totalUsers, R.id.user_active, StatusType.OVERALL)

    }

    private fun resolveString(resId: Int): String {
        return itemView.context.getString(resId)
    }

    enum class StatusType {
        ONLINE,
        OFFLINE,
        OVERALL
    }
}
