/*
 * Shows a list of card orders, inflating each row from row_make_order through data binding and
 * binding the row's CardOrder and the shared listener into it. The adapter only handles view type
 * 0: createBinding throws for any other type, and onCreateViewHolder passes other types to the
 * base class. Row clicks reach the listener through the layout's bound listener variable, not
 * through code here.
 */
package app.makeorder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import app.ui.base.BindingAdapter

import com.elbetra.resellers.BR
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.CardOrder

class CardOrderAdapter(
    list : MutableList<CardOrder>,
    itemClickListener: CardOrderListener
) : BindingAdapter<CardOrder>(list,itemClickListener){

    /**
     * Kept so onBindViewHolder can bind it into each row; the same object is also handed to the
     * base class.
     */
    private val listener = itemClickListener

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup , viewType: Int): ViewDataBinding {
        return when(viewType){
            0->{ DataBindingUtil.inflate(inflater, R.layout.row_make_order,parent,false) }
            else -> throw  IllegalArgumentException()
        }
    }

    /**
     * The base binding runs first, and then, only for binding holders, the row gets the item at
     * this position and the listener.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is BindingViewHolder<*>){
            val binding = holder.binding
            // Data binding variable ids of the row: the card order and the item listener
            binding.setVariable(BR.item, items[position])
            binding.setVariable(BR.listener, listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when(viewType){
            // Type 0 wraps a freshly inflated row binding in a BindingViewHolder.
            0->{ BindingViewHolder(createBinding(getInflater(parent),parent,0)) }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun areItemsTheSame(oldItem: CardOrder, newItem: CardOrder): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: CardOrder, newItem: CardOrder): Boolean {
       // Rows count as having equal contents when their subscriptionName matches, even if
       // quantities differ.
       return oldItem.subscriptionName == newItem.subscriptionName
    }


}
