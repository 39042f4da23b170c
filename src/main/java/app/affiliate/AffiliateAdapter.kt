/*
 * Shows affiliates in a RecyclerView and narrows them by a name search. Both lists start as the
 * constructor list; the Filter builds a result list off the main thread, and publishResults swaps
 * it into filteredItems before notifying. getItemCount and onBindViewHolder read that swapped
 * list. Each row binding receives the affiliate, the listener as presenter and highlightId. The
 * static AffiliateStyles methods compare a position against highlightId to colour the row
 * background, the text and the icon.
 */
package app.affiliate

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AdapterAffiliatesBinding
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.Affiliate
import com.elbetra.resellers.domain.AffiliateKt.DEFAULT_AFFILIATE_ID
import java.util.Locale

/**
 * Lists rows of affiliates, filterable by name, and colours the rows whose affiliate index equals
 * highlightId (the row binding hands the index to the styles below as their position).
 */
class AffiliateAdapter(
    items: ArrayList<Affiliate>,
    private val listener: AffiliateListener,
    private val highlightId: Int
) : RecyclerView.Adapter<AffiliateAdapter.AffiliateViewHolder>(), Filterable {

    /**
     * Holds the unfiltered list that every search starts from; it is the constructor list itself,
     * not a copy, so outside changes to that list show up here.
     */
    private val allItems: ArrayList<Affiliate> = items
    /**
     * What the adapter currently shows; it begins as the same list as allItems and is only
     * replaced, never modified, by publishResults.
     */
    private var filteredItems: ArrayList<Affiliate> = items

    inner class AffiliateViewHolder(private var binding: AdapterAffiliatesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(affiliate: Affiliate) {
            binding.setAffiliate(affiliate)
            binding.setPresenter(listener)
            // Each row is given highlightId under the position variable, so every row receives the
            // same number.
            binding.setPosition(highlightId)
            // Applies the new variables immediately so a recycled holder doesn't show the previous
            // affiliate for a frame.
            binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        // Entries with id -1 are left out of the reported count
        val validAffiliates = ArrayList<Affiliate>()
        filteredItems.forEach {
            if (it.affiliateId != DEFAULT_AFFILIATE_ID) {
                validAffiliates.add(it)
            }
        }
        // The listener hears the count without DEFAULT_AFFILIATE_ID entries, while the adapter
        // still reports every filtered entry. With five filtered affiliates, one of them
        // DEFAULT_AFFILIATE_ID, the listener gets 4 and the method returns 5. This runs whenever
        // RecyclerView asks for the count.
        listener.onCountChanged(validAffiliates.size)
        return filteredItems.size
    }

    override fun onBindViewHolder(holder: AffiliateViewHolder, position: Int) {
        val affiliate = filteredItems[position]
        holder.bind(affiliate)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AffiliateViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = AdapterAffiliatesBinding.inflate(inflater, parent, false)
        return AffiliateViewHolder(binding)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                // A null constraint becomes the text "null" here, not an empty string, because
                // Kotlin's toString on a nullable value yields that.
                val charString = charSequence.toString()
                // Built into a local list here; publishResults swaps it in on the main thread.
                val resultItems = if (charString.isEmpty()) {
                    // An empty query shows the original list object again rather than a copy.
                    allItems
                } else {
                    val filteredList = ArrayList<Affiliate>()
                    allItems.forEach {
                        // Case-insensitive substring test in the default locale: the query "AB"
                        // keeps "Cabin", since both are lower-cased before contains.
                        val contains = it.affiliateName.lowercase(Locale.getDefault())
                            .contains(charString.lowercase(Locale.getDefault()))
                        if (contains) {
                            filteredList.add(it)
                        }
                    }
                    filteredList
                }

                return FilterResults().apply {
                    values = resultItems
                }
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                filteredItems = filterResults?.values as ArrayList<Affiliate>
                // The whole list may change, so every row is rebound rather than diffed.
                notifyDataSetChanged()
            }
        }
    }

    interface AffiliateListener {
        fun onAffiliateClick(affiliate: Affiliate)
        fun onCountChanged(count: Int)
    }

    companion object AffiliateStyles {
        const val DEFAULT_COUNT = 8

        @JvmStatic
        fun setRowBackground(layout: LinearLayout, position: Int, highlightId: Int) {
            val colorRes = if (position == highlightId) {
                R.color.red
            } else {
                R.color.colorCardBackground
            }
            layout.setBackgroundColor(ContextCompat.getColor(layout.context, colorRes))
        }

        @JvmStatic
        fun setTextHighlight(textView: TextView, position: Int, highlightId: Int) {
            val colorRes = if (position == highlightId) {
                android.R.color.white
            } else {
                R.color.colorTextPrimary
            }
            textView.setTextColor(ContextCompat.getColor(textView.context, colorRes))
        }

        @JvmStatic
        fun setIconState(view: ImageView, position: Int, highlightId: Int) {
            // The icon depends only on position 0 versus any other value, while the tint follows
            // the highlight match; with position 0 and highlightId 0, the first icon is shown
            // tinted white.
            val icon = when (position) {
                0 -> R.drawable.ic_affiliate_items
                else -> R.drawable.ic_affiliate_item
            }
            view.setImageDrawable(ContextCompat.getDrawable(view.context, icon))
            if (position == highlightId) {
                view.setColorFilter(ContextCompat.getColor(view.context, android.R.color.white))
            } else {
                view.clearColorFilter()
            }
        }
    }
}
