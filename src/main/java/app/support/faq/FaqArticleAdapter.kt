/*
 * Shows FAQ articles in a RecyclerView, one data-bound row per article. onCreateViewHolder
 * inflates the single row layout through createBinding and wraps it in an ArticleViewHolder;
 * onBindViewHolder then gives each row the shared click handler and its article.
 */
package app.support.faq

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import app.ui.base.BindingAdapter

import com.elbetra.resellers.BR
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.responses.support.Article

class FaqArticleAdapter(
    private var articles: List<Article>,
    private val clickListener: ArticleActionHandler
) :

    BindingAdapter<Article>(articles, clickListener) {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        when (viewType) {
            // Only view type 0 is handled, and onCreateViewHolder always passes 0, so the throwing
            // branch is reached only by other callers.
            0 -> {
                DataBindingUtil.inflate<ViewDataBinding>(
                    inflater, R.layout.row_support_faq_item, parent, false
                )
            }
            else -> throw IllegalArgumentException()
        }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {

        super.onBindViewHolder(holder, position)

        (holder as? ArticleViewHolder)?.binding?.let { it ->
            it.setVariable(BR.listener, clickListener)
            // With an empty list only the listener is bound and the item variable is left unset.
            if (items.isNotEmpty())
                it.setVariable(BR.item, items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ArticleViewHolder(createBinding(getInflater(parent), parent, 0))
    }

    /**
     * Rows count as the same article when their ids match, even if other fields changed.
     */
    override fun areItemsTheSame(oldItem: Article, newItem: Article): Boolean =
        oldItem.id == newItem.id

    class ArticleViewHolder(val binding: ViewDataBinding) :
        BaseViewHolder(binding.root)
}
