package tickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.TicketCategoriesFragmentBinding
import app.ui.base.BaseFragment

/**
 * The ticket categories (Compose, in the layout's ComposeView); choosing an article opens it with
 * its category's department.
 */
class TicketCategoriesFragment : BaseFragment() {
    private val viewModel by viewModels<TicketCategoriesViewModel>()
    private lateinit var binding: TicketCategoriesFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = TicketCategoriesFragmentArgs.fromBundle(requireArguments())
        binding = TicketCategoriesFragmentBinding.inflate(inflater, container, false)
        initActionBar(binding.toolbar, args.affiliateName, false)
        binding.composeView.setContent {
            val categories by viewModel.ticketCategories.observeAsState()
            TicketCategoriesList(categories?.data?.data?.filterNotNull(), viewModel)
        }
        viewModel.selectedCategoryArticle.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { (category, article) ->
                findNavController().navigate(
                    TicketCategoriesFragmentDirections.actionToTicketsArticles(
                        article, args.affiliateName, category.departmentName, category.id ?: 0, category.canOpenTicket == true
                    )
                )
            }
        }
        return binding.root
    }

    override fun onRefreshChanged(isRefreshing: Boolean) {}
}
