/*
 * Shows paged news with pull-to-refresh and endless scrolling. Each request goes through loadNews,
 * which turns the page counter into an offset for the activity-scoped view model's fetchNews. The
 * view model's response LiveData then drives the adapter and the visibility of the progress bar,
 * list and header. Scrolling near the end increments page, and a pull resets it to 0. The observer
 * checks whether page is 0 to decide between clearing the list and appending to it. The scroll
 * listener is told through setLastPage when a result is short or missing.
 */
package news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.NewsFragmentBinding
import app.ui.base.BaseFragment
import app.ui.bindings.EndlessScrollListener
import com.elbetra.resellers.domain.enums.Status
import com.elbetra.resellers.domain.interfaces.OnNewsListener
import com.elbetra.resellers.domain.responses.dashboard.LatestNews

class NewsFragment : BaseFragment() {

    private lateinit var binding: NewsFragmentBinding
    private lateinit var adapter: NewsAdapter
    /**
     * Zero-based index of the page being requested. Only loadNews(true) resets it.
     */
    private var page: Int = 0
    /**
     * Holds only the latest page received, not the whole list.
     */
    private var items: ArrayList<LatestNews>? = null
    private val pageSize: Int = 10
    /**
     * Scoped to the hosting activity, so this instance is shared with anything else in that
     * activity that asks for it.
     */
    private val viewModel: NewsViewModel by activityViewModels()

    private val scrollListener = object : EndlessScrollListener() {
        // page is incremented before the request. The observer then sees a non-zero page and
        // appends instead of clearing.
        override fun onLoadMore() {
            page++
            loadNews(false)
        }
    }

    private fun loadNews(refresh: Boolean) {
        if (refresh) {
            page = 0
        }
        // The offset is page times pageSize. For example, page 2 requests from offset 20 with a
        // limit of 10.
        viewModel.fetchNews(page.times(pageSize), pageSize)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The fetch starts before the binding exists. Its result is handled only once
        // onViewCreated registers the observer.
        loadNews(true)
        binding = NewsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = NewsAdapter(
            context,
            object : OnNewsListener {
                override fun onAllNews() {}

                override fun onNewsSelected(news: LatestNews) {
                    viewModel.openNews(context, news)
                }
            }
        )

        // The list's layout manager is set outside this code. Any type other than
        // LinearLayoutManager makes this cast throw.
        scrollListener.setLayoutManager(binding.list.layoutManager as LinearLayoutManager)
        binding.list.adapter = adapter
        binding.list.addOnScrollListener(scrollListener)

        binding.refresh.setOnRefreshListener {
            loadNews(true)
        }

        viewModel.getNewsResponse().observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    // The progress bar appears only for a first-page load that pull-to-refresh did
                    // not start, since that has its own spinner.
                    if (page == 0) {
                        if (!binding.refresh.isRefreshing) {
                            binding.progress.visibility = View.VISIBLE
                        }
                    }
                    binding.list.visibility = View.VISIBLE
                    binding.header.root.visibility = View.GONE
                }
                Status.SUCCESS -> {
                    // A response without data leaves items null and falls through to the
                    // empty-state branch below.
                    items = it.data?.items
                    items?.let { news ->
                        if (page == 0) {
                            adapter.clear()
                        }
                        // Any footer is dropped before appending. addData gets last as true, so
                        // this path never adds a new footer.
                        adapter.removeLoadMore()
                        adapter.addData(items, true)

                        binding.progress.visibility = View.GONE
                        binding.list.visibility = View.VISIBLE
                        binding.header.root.visibility = View.GONE
                        // a short page means there is nothing more to load
                        items?.let { list -> scrollListener.setLastPage(list.size < pageSize) }
                    } ?: run {
                        // Missing data is shown like an empty result: the header appears and the
                        // listener is marked as being on its last page.
                        binding.progress.visibility = View.GONE
                        binding.list.visibility = View.GONE
                        binding.header.root.visibility = View.VISIBLE
                        scrollListener.setLastPage(true)
                    }
                    binding.refresh.setRefreshing(false)
                }
                // Errors leave page and the last-page flag unchanged, and the adapter keeps its
                // rows while the list is hidden.
                Status.ERROR -> {
                    binding.progress.visibility = View.GONE
                    binding.list.visibility = View.GONE
                    binding.header.root.visibility = View.VISIBLE
                    binding.refresh.setRefreshing(false)
                }
                else -> {}
            }
        }
    }

    /**
     * Refresh-state changes are ignored in this fragment.
     */
    override fun onRefreshChanged(isRefreshing: Boolean) {}

    companion object {

        fun newInstance() : NewsFragment {
            return NewsFragment()
        }
    }
}
