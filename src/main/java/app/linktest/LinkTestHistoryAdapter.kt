/*
 * Gives the shared BindingAdapter the row layout it inflates for each UserLinkTest and a rule for
 * comparing items. The list and handler passed in go straight to the base class.
 */
package app.linktest

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import app.ui.base.BindingAdapter

import com.elbetra.resellers.R
import com.elbetra.resellers.domain.responses.users.UserLinkTest

class LinkTestHistoryAdapter(
    list: List<UserLinkTest>,
    itemClickListener: LinkTestHandler
) :
    BindingAdapter<UserLinkTest>(list, itemClickListener) {
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewDataBinding {
        return DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.row_link_test_history, parent, false)
    }

    override fun areContentsTheSame(oldItem: UserLinkTest, newItem: UserLinkTest): Boolean {
        // Two entries count as unchanged when their dates match, even if their other fields
        // differ.
        return oldItem.date == newItem.date
    }
}
