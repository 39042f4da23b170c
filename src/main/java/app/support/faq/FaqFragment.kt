/*
 * Shows a paged list of FAQ articles in a RecyclerView backed by FaqViewModel and hands article
 * clicks, the support chat and the filter dialog on through the FaqNavigator callbacks it
 * implements. In onCreateView it inflates the binding, registers itself with the view model
 * through setListener, passes the argument flag, and then builds the list. The adapter is created
 * from whatever articles the view model holds at that moment. Reaching the end of the list asks
 * the view model for the next page, and pull-to-refresh asks it to reload.
 */
package app.support.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseContentFragment
import com.elbetra.resellers.domain.responses.support.Article
import com.elbetra.resellers.ui.support.SupportFragment
import app.databinding.SupportFaqBinding
import app.dialogs.AccountFilterDialog
import home.HomeDirections
import app.ui.bindings.EndlessScrollListener
import androidx.navigation.fragment.NavHostFragment

class FaqFragment : BaseContentFragment(), FaqNavigator {
    /**
     * Kept in the arguments, so a fragment that the system recreates still has it.
     */
    private val expandAll: Boolean get() = arguments?.getBoolean("key_expand_all") ?: false
    val viewModel: FaqViewModel by viewModels()
    lateinit var binding: SupportFaqBinding
    lateinit var faqAdapter: FaqArticleAdapter
    /**
     * Each time EndlessScrollListener fires onLoadMore, the view model is asked for the next page.
     * The same instance is reused if the view is created again.
     */
    private var scrollListener = object : EndlessScrollListener() {
        override fun onLoadMore() {
            viewModel.loadNextPage()
        }
    }

    companion object {

        /**
         * A fragment made with the plain constructor has no arguments, so expandAll falls back to
         * false.
         */
        fun create(expandAll: Boolean): FaqFragment {
            return FaqFragment().apply { arguments = Bundle().apply { putBoolean("key_expand_all", expandAll) } }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SupportFaqBinding.inflate(inflater, container, false).apply {
            setSupportModel(viewModel)
            lifecycleOwner = viewLifecycleOwner
        }
        viewModel.setListener(this)
        // The expandAll flag is handed to setRtl as it stands.
        viewModel.setRtl(expandAll)
        loadArticles()
        return binding.root
    }

    private fun loadArticles() {
        // Reads the articles once. If nothing has loaded yet, the adapter starts with an empty
        // list.
        val resource = viewModel.articles.value
        val articles = resource?.data?.articles ?: ArrayList()

        faqAdapter = FaqArticleAdapter(articles, viewModel)
        binding.recyclerFaq.adapter = faqAdapter
        binding.recyclerFaq.addOnScrollListener(scrollListener)
        // The RecyclerView must already have a LinearLayoutManager. Any other type, or none, makes
        // this cast throw.
        scrollListener.setLayoutManager(binding.recyclerFaq.layoutManager as LinearLayoutManager)
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
        }
    }

    override fun onArticleClick(article: Article) {
        val directions = HomeDirections.toArticleDetails(article, null)
        NavHostFragment.findNavController(this).navigate(directions)
    }

    override fun onRefreshChanged(refreshing: Boolean) {
    }

    override fun openSupport() {
        SupportFragment.selectChatPage()
    }

    override fun showDialog() {
        // The view model receives the filter result. It is attached right after show is called.
        val filterAccounts = AccountFilterDialog.newInstance(viewModel.sectionItems, null, false)
        filterAccounts.show(parentFragmentManager, "")
        filterAccounts.setListener(viewModel)
    }
}
