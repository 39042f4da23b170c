/*
 * Backs an autocomplete dropdown of users that narrows as the user types, matching on display name
 * or user id. setItems installs both the list shown (items) and a separate copy (fitems) that the
 * filter searches. A user hidden by one query can therefore appear again for the next. The filter
 * gathers hits into matches, and publishResults copies them into items, which getItem, getCount
 * and getView read. Each row binds one UserObject and the shared OnValueListener into a
 * data-binding layout, which is kept in the view tag for reuse.
 */
package app.users

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import com.elbetra.resellers.R
import app.databinding.AutocompleteItemBinding as AdapterSearchAutocompleteBinding
import com.elbetra.resellers.domain.interfaces.OnValueListener
import com.elbetra.resellers.domain.responses.users.UserObject
import java.util.Locale

class UserSearchAdapter(context: Context, private var listener: OnValueListener<String>) :
    ArrayAdapter<UserObject>(context, R.layout.adapter_search_autocomplete) {

    private var items: ArrayList<UserObject> = ArrayList()
    /**
     * The same list is cleared at the start of each filtering pass and then handed out as the
     * results value.
     */
    var matches: ArrayList<UserObject> = ArrayList()
        private set
    /**
     * Starts empty; setItems fills it with a copy of the values it is given, so the filter
     * searches the list from setItems.
     */
    var fitems: ArrayList<UserObject> = ArrayList(items)
        private set
    private val requestFilter = object : Filter() {
        // Matches on display name or user id, ignoring case
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            // A null constraint leaves the results with count 0, so publishResults keeps the
            // current items.
            if (constraint != null) {
                matches.clear()
                for (n in fitems) {
                    val name = n.displayName
                    val userId = n.userId
                    // A user missing either a display name or a user id is skipped, even if the
                    // other field would match; with both present, the constraint "AB" matches the
                    // name "Abby" because both sides are lowercased in the default locale.
                    if (name != null && userId != null) if (name.lowercase(Locale.getDefault())
                            .contains(constraint.toString()
                                .lowercase(Locale.getDefault())) || userId.lowercase(Locale.getDefault())
                            .contains(constraint.toString().lowercase(Locale.getDefault()))
                    ) matches.add(n)
                }
                results.values = matches
                results.count = matches.size
            }
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // When nothing matches, the previous items stay in place.
            if (results!= null && results.count > 0) {
                val rs = results.values as ArrayList<UserObject>
                // The matches replace items, which getItem, getCount and getView read.
                items = ArrayList()
                for (ua in rs) {
                    items.add(ua)
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * A null argument is ignored and leaves both lists unchanged; items takes the caller's list
     * itself, while fitems gets a copy.
     */
    fun setItems(values: ArrayList<UserObject>?) {
        if (values != null) {
            this.items = values
            this.fitems = ArrayList(values)
            notifyDataSetChanged()
        }
    }

    override fun getItem(position: Int): UserObject {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val adapterBinding: AdapterSearchAutocompleteBinding
        // The binding is created once per inflated row and kept in the tag; recycled rows fetch it
        // back and keep the listener set at creation.
        if (convertView == null) {
            val inflater = LayoutInflater.from(parent.context)
            view = inflater.inflate(R.layout.adapter_search_autocomplete, parent, false)
            adapterBinding = AdapterSearchAutocompleteBinding.bind(view)
            adapterBinding.setValueListener(listener)
            view.tag = adapterBinding
        } else {
            view = convertView
            adapterBinding = view.tag as AdapterSearchAutocompleteBinding
        }
        adapterBinding.setUser(items[position])
        return adapterBinding.root
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getFilter(): Filter {
        return requestFilter
    }
}
