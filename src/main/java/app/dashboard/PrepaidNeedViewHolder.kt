/*
 * Binds a card whose inner list is a PrepaidAdapter built from the prepaid needs and the affiliate
 * id.
 */
package app.dashboard

import androidx.recyclerview.widget.RecyclerView
import app.databinding.HomePrepaidCardBinding
import app.filter.PrepaidAdapter
import com.elbetra.resellers.domain.interfaces.OnDashboardListener
import com.elbetra.resellers.domain.responses.dashboard.PrepaidNeed

class PrepaidNeedViewHolder (
    private var binding: HomePrepaidCardBinding,
    private var listener: OnDashboardListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        list: ArrayList<PrepaidNeed>?,
        affId: Int?
    ) {
        // A null list still yields an adapter, built on an empty list, so the card always gets
        // one; every bind builds a new adapter.
        binding.setViewModel(list?.let { PrepaidAdapter(list,affId) } ?: PrepaidAdapter(arrayListOf(),affId))
        binding.setListener(listener)
        binding.executePendingBindings()
    }
}
