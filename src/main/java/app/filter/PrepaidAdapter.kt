package app.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PrepaidNeedRowBinding
import com.elbetra.resellers.domain.responses.dashboard.PrepaidNeed

/**
 * Rows of the home prepaid-need card, one per account type, for the affiliate the card belongs
 * to. Items are held by reference, like UserListAdapter.
 */
class PrepaidAdapter(val items: ArrayList<PrepaidNeed>, val affiliateId: Int?) :
    RecyclerView.Adapter<PrepaidAdapter.PrepaidNeedViewHolder>() {

    override fun onBindViewHolder(holder: PrepaidNeedViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrepaidNeedViewHolder {
        return PrepaidNeedViewHolder(
            PrepaidNeedRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class PrepaidNeedViewHolder(private var binding: PrepaidNeedRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(need: PrepaidNeed) {
            binding.setNeed(need)
        }
    }
}
