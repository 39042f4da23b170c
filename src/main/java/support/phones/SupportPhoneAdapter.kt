/*
 * Lists support phone numbers, one row per phone, with row types also defined for a load-more
 * spinner and a free-call action. Rows live in the inherited items list as wrapper objects.
 * getItemViewType picks the row type from the wrapper's class, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder passes the phone and the adapter's single listener into
 * the row's data binding.
 */
package support.phones

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PhoneRowBinding
import app.databinding.SupportFreeCallRowBinding
import app.ui.base.ItemListAdapter
import holders.LoadMoreViewHolder
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.interfaces.OnValueListener
import com.elbetra.resellers.domain.responses.support.PhoneResponse

class SupportPhoneAdapter constructor(val listener: OnValueListener<String>) : ItemListAdapter() {
    /**
     * Unknown wrapper classes throw instead of falling back, so anything put into items must be a
     * PhoneItem or a LoaderItem.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is PhoneItem -> VIEW_TYPE_PHONE
            is LoaderItem -> VIEW_TYPE_LOADER
            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Dispatches on the holder's type, not the item's class, so the cast to PhoneItem relies
        // on getItemViewType having chosen the type for this position.
        when (holder.itemViewType) {
            VIEW_TYPE_ACTION -> (holder as ActionViewHolder).bindAction()
            VIEW_TYPE_PHONE -> (holder as PhoneViewHolder).bindItem((item as PhoneItem).item)
            VIEW_TYPE_LOADER -> (holder as LoadMoreViewHolder)
            else -> throw IllegalArgumentException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_ACTION -> {
                val binding = SupportFreeCallRowBinding.inflate(inflater, parent, false)
                ActionViewHolder(binding)
            }
            VIEW_TYPE_PHONE -> {
                val binding = PhoneRowBinding.inflate(inflater, parent, false)
                PhoneViewHolder(binding)
            }
            VIEW_TYPE_LOADER -> {
                val view = inflater.inflate(R.layout.row_load_more, parent, false)
                LoadMoreViewHolder(view)
            }
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * A null list adds nothing but still refreshes. New rows are appended after existing ones, so
     * callers wanting a fresh list call clearItems first.
     */
    fun addItems(list: ArrayList<PhoneResponse>?) {
        list?.forEach { item -> items.add(PhoneItem(item)) }
        notifyDataSetChanged()
    }


    class PhoneItem internal constructor(val item: PhoneResponse) : ListItem()

    /**
     * Inner so it can pass the adapter's listener into the row binding.
     */
    inner class PhoneViewHolder(private val binding: PhoneRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(phone: PhoneResponse) {
            binding.setPhone(phone)
            binding.setListener(listener)
        }
    }

    inner class ActionViewHolder(private val binding: SupportFreeCallRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindAction() {
            binding.setValueListener(listener)
        }
    }

    companion object {
        private const val VIEW_TYPE_ACTION = 0
        private const val VIEW_TYPE_PHONE = 70
        private const val VIEW_TYPE_LOADER = 71
    }

    fun clearItems() {
        items = ArrayList()
        notifyDataSetChanged()
    }
}
