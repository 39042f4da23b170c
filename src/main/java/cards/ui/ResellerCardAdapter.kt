/*
 * Backs the reseller tab of CardsFragment: each row binds one CardsResponse into a
 * CardPricesBinding layout and loads its account image with Glide.
 */
package cards.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardPricesBinding
import com.bumptech.glide.Glide
import com.elbetra.resellers.domain.responses.business.CardsResponse

/**
 * Reseller Card Adapter
 **/
class ResellerCardAdapter : RecyclerView.Adapter<ResellerCardAdapter.ResellerCardHolder>() {

    /**
     * card list
     **/
    private var cards = arrayListOf<CardsResponse>()

    override fun onBindViewHolder(holder: ResellerCardHolder, position: Int) {
        holder.bind(cards[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ResellerCardHolder(CardPricesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Setting card to list and updating UI
     **/
    fun setCards(cards: ArrayList<CardsResponse>?) {
        // A null list keeps the current rows; otherwise this keeps the caller's list object itself
        // and redraws every row.
        cards?.let {
            this.cards = it
            notifyDataSetChanged()
        }
    }


    override fun getItemCount() = cards.size

    // Card View Holder
    inner class ResellerCardHolder(private val binding: CardPricesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(card: CardsResponse) {
            binding.setCards(card)
            // Applying the bindings at once stops a recycled row from briefly showing the previous
            // card's values.
            binding.executePendingBindings()
            Glide.with(binding.root.context).load(card.accountImagePath).into(binding.imageView)
        }
    }
}
