/*
 * Shows a user's errors in a paged, endlessly scrolling list with pull-to-refresh. onCreate builds
 * the adapter, starts observing the view model's errors LiveData and requests the first page, so
 * the adapter exists before onViewCreated attaches it to the RecyclerView. Each load reuses one
 * request object filled from the view model's user id and query and from the page counter.
 * Scrolling to the end increments the page, while a refresh resets it to 0. handleResponse turns
 * LOADING, SUCCESS and ERROR states into visibility changes and adapter updates, using the page to
 * tell a first load from a later one.
 */
package ui.users.errors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.elbetra.resellers.R
import app.databinding.FragmentUsersErrorBinding
import app.ui.bindings.EndlessScrollListener
import app.ui.util.AndroidUtils
import com.elbetra.resellers.domain.enums.Status
import com.elbetra.resellers.domain.interfaces.users.UserErrorListener
import com.elbetra.resellers.domain.requests.users.ErrorRequest
import com.elbetra.resellers.domain.responses.BaseError
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.ListResponse
import com.elbetra.resellers.domain.responses.users.UsersError
import com.elbetra.resellers.ui.users.UsersBaseFragment

class UserErrorsFragment : UsersBaseFragment(), UserErrorListener {
    private lateinit var binding: FragmentUsersErrorBinding
    private lateinit var adapter: UserErrorAdapter
    /**
     * Reused and mutated for every load instead of being rebuilt.
     */
    private val request : ErrorRequest = ErrorRequest()
    /**
     * Sent as startIndex, and 0 makes the next successful result replace the list.
     */
    private var page = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = FragmentUsersErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // The cast fails unless the RecyclerView was given a LinearLayoutManager, which the scroll
        // listener needs to detect the end of the list.
        endlessScrollListener.setLayoutManager(binding.recyclerView.layoutManager as LinearLayoutManager)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(endlessScrollListener)
        binding.swipeLayout.setOnRefreshListener { loadErrors(true) }
    }

    /**
     * Example: after two load-more calls page is 2, so the request carries startIndex 2, while
     * loadErrors(true) sends startIndex 0.
     */
    private fun loadErrors(reset : Boolean) {
        if(reset)
            page = 0

        request.apply {
            userId = viewModel.userId
            query = viewModel.query
            startIndex = page
        }

        viewModel.loadErrors(request)
    }

    override fun onCopyUserId(userId: String) {
        AndroidUtils.copyToClipboard(requireContext(), binding.root, userId, "", getString(R.string.user_more_copy_username) + ": " + userId)
    }

    /**
     * Reloads from the first page only while the fragment is visible.
     */
    override fun onRefreshChanged(visible: Boolean) {
        if(isVisible)
            loadErrors(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = UserErrorAdapter(this)
        observeResponses()
        loadErrors(true)
    }

    private val endlessScrollListener: EndlessScrollListener = object : EndlessScrollListener() {
        override fun onLoadMore() {
            page++
            loadErrors(false)
        }
    }

    private fun observeResponses() {
        viewModel.errorsLiveData.observe(this, { response -> handleResponse(response) })
    }
    
    private fun handleResponse(response: BaseResponse<*>) {
        when (response.status) {
            Status.LOADING ->  {
                // The central progress bar appears only for the first page, and not while the
                // swipe-refresh spinner is already showing.
                if (page == 0) {
                    if (!binding.swipeLayout.isRefreshing) {
                        binding.progressBar.visibility = View.VISIBLE
                    }
                }
                binding.recyclerView.visibility = View.VISIBLE
                binding.containerEmpty.root.visibility = View.GONE
                binding.containerNetwork.root.visibility = View.GONE
            }

            Status.SUCCESS -> {
                binding.swipeLayout.isRefreshing = false
                binding.progressBar.visibility = View.GONE
                adapter.removeTrailingLoader()
                val items = (response.data as ListResponse<UsersError>?)?.items
                // An empty result shows the empty state only on the first page, but on any page it
                // stops further load-more calls.
                if (items.isNullOrEmpty()) {
                    if(page == 0) {
                        binding.containerEmpty.root.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    }
                    endlessScrollListener.setEndReached(true)
                    return
                }
                setLoading(true)
                // A full page of VISIBLE_LIMIT items means more may follow. With 30 items the
                // adapter appends a loader and scrolling keeps loading, and with 12 items the end
                // is marked. Passing page == 0 as reset makes the adapter replace its list.
                adapter.addErrors(items, page == 0, items.size < VISIBLE_LIMIT, (response.data as ListResponse<UsersError>?)?.total)
                binding.recyclerView.visibility = View.VISIBLE
                endlessScrollListener.setEndReached(items.size < VISIBLE_LIMIT)
            }
            Status.ERROR -> showListError(response.error)
            else -> {}
        }
    }

    /**
     * The last argument is true once a page after the first has been requested, so
     * handleResponseError can tell a later-page failure from a first-load failure.
     */
    private fun showListError(error: BaseError?) = handleResponseError(
    error, binding.swipeLayout, binding.containerNetwork.root, binding.containerEmpty.root, binding.recyclerView,
    binding.progressBar, page > 0)

    companion object {
        // Page size that decides whether the last page has been reached.
        const val VISIBLE_LIMIT = 30

        fun newInstance(): UserErrorsFragment {
            return UserErrorsFragment()
        }
    }
}
