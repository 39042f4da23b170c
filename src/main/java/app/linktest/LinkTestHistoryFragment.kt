package app.linktest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.UserLinkTestHistoryBinding
import app.ui.base.BaseFragment2
import app.ui.bindings.EndlessScrollListener

/**
 * The user's link-test history (userLinkTestHistoryFragment): GET user-link in pages of 15, the next
 * page loaded when the list is scrolled to its end.
 */
class LinkTestHistoryFragment : BaseFragment2() {

    private val viewModel: LinkTestHistoryViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = UserLinkTestHistoryBinding.inflate(inflater, container, false)
        binding.setHistoryItem(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        setupToolbar(binding.toolbar, false)
        val adapter = LinkTestHistoryAdapter(emptyList(), viewModel)
        binding.historyList.adapter = adapter
        binding.historyList.addOnScrollListener(object : EndlessScrollListener() {
            override fun onLoadMore() = viewModel.loadMore()
        }.apply { setLayoutManager(binding.historyList.layoutManager as LinearLayoutManager) })
        viewModel.username = LinkTestHistoryFragmentArgs.fromBundle(requireArguments()).username
        if (viewModel.resultLiveData.value?.data == null) viewModel.loadPage()
        return binding.root
    }
}
