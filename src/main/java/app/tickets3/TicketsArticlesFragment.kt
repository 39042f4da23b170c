package app.tickets3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentTicketArticleBinding
import app.ui.base.BaseFragment
import com.elbetra.resellers.R
import com.elbetra.resellers.ui.web.WebViewActivity

/**
 * The help article chosen for a ticket category: "read more" opens its page, "create ticket" the
 * new ticket form for the category when the category allows it.
 */
class TicketsArticlesFragment : BaseFragment() {
    private val viewModel by viewModels<TicketsArticlesViewModel>()
    private lateinit var binding: FragmentTicketArticleBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = TicketsArticlesFragmentArgs.fromBundle(requireArguments())
        viewModel.affiliateName = args.affiliateName
        viewModel.departmentName = args.departmentName
        viewModel.categoryId = args.categoryId
        viewModel.canCreateTicket = args.canCreateTicket
        args.article?.let { viewModel.articles.value = it }
        binding = FragmentTicketArticleBinding.inflate(inflater, container, false)
        initActionBar(binding.toolbar, args.article?.title ?: args.affiliateName, false)
        binding.composeView.setContent {
            val article by viewModel.articles.observeAsState()
            article?.let {
                TicketArticleCard(it, viewModel.canCreateTicket, ::onCreateTicket) { url ->
                    startActivity(WebViewActivity.newIntent(requireContext(), url, R.string.read_more))
                }
            }
        }
        return binding.root
    }

    private fun onCreateTicket() {
        findNavController().navigate(
            TicketsArticlesFragmentDirections.actionToCreateTicketFragment(
                viewModel.affiliateName, viewModel.departmentName, viewModel.categoryId ?: 0
            )
        )
    }

    override fun onRefreshChanged(isRefreshing: Boolean) {}
}
