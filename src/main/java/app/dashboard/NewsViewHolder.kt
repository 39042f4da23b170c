/*
 * Binds one news entry and the news listener into a card layout and applies them at once; a null
 * entry is handed to the binding as is.
 */
package app.dashboard

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardHomeNewsBinding
import com.elbetra.resellers.domain.interfaces.OnNewsListener
import com.elbetra.resellers.domain.responses.dashboard.LatestNews

class NewsViewHolder(private var binding: CardHomeNewsBinding, private var listener: OnNewsListener) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(news: LatestNews?) {
        binding.setNews(news)
        binding.setListener(listener)
        binding.executePendingBindings()
    }
}
