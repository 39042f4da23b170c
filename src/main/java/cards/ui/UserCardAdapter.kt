/*
 * Backs the user tab of CardsFragment with two kinds of row: an add-card header at position 0 and
 * one card row for each CardsResponse after it. setCardsWithAddButton copies the incoming list and
 * puts a placeholder at the front, so list indexes match adapter positions one to one and
 * getItemViewType only has to check the position.
 */
package cards.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowPriceForUserBinding2
import app.databinding.RowPriceForUserHeaderBinding
import com.elbetra.resellers.domain.responses.business.CardsResponse

/**
 * User Card Adapter
 **/
class UserCardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val spacing = 8
        private const val addCardType = 255
        private const val cardType = 254
    }

    /**
     * card list
     **/
    private var cards = arrayListOf<CardsResponse>()

    /**
     * Only the position decides the type; the two constants just need to differ from each other.
     */
    override fun getItemViewType(position: Int) =
        if (position == 0) addCardType else cardType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // At position 0 this reads the placeholder entry, which the header holder does not use.
        val response = cards[position]
        if (holder is UserCardHolder) {
            holder.bind(response)
        } else if (holder is AddCardHolder) {
            holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            addCardType -> {
                val binding = RowPriceForUserHeaderBinding.inflate(inflater, parent, false)
                AddCardHolder(binding)
            }
            else -> {
                val binding = RowPriceForUserBinding2.inflate(inflater, parent, false)
                UserCardHolder(binding)
            }
        }
    }

    /**
     * Setting cards and adding add card at 0 index the updating UI
     *
     * @param cards card list
    * */
    fun setCardsWithAddButton(cards: ArrayList<CardsResponse>?) {
        // A null list leaves the previous rows and header in place; before the first non-null call
        // the list is empty, so not even the header is shown.
        cards?.let {
            this.cards = ArrayList(it)
            // This inserts into a copy of the caller's list. For example, 3 cards become 4 items with
            // the empty header entry first.
            this.cards.add(0, CardsResponse())
            notifyDataSetChanged()
        }
    }


    override fun getItemCount() = cards.size

    // user card
    inner class UserCardHolder(private val binding: RowPriceForUserBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(card: CardsResponse) {
            binding.setCardsResponse(card)
            binding.executePendingBindings()
        }
    }

    // add card header view
    inner class AddCardHolder(private val binding: RowPriceForUserHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // The header binds no card data, so binding only flushes pending layout expressions.
            binding.executePendingBindings()
        }
    }
}
