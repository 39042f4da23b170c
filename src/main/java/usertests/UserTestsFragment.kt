/*
 * Shows a paged list of user tests for the view model's current user and query, loading more on
 * scroll and reloading on swipe or when refresh mode changes. loadUsers fills a shared TestRequest
 * from the view model and startIndex, then asks the view model to load. Results come back through
 * testsLiveData, which is observed from onCreate, and handleUsersResponse updates the adapter, the
 * scroll listener and the loading, empty and network views. startIndex is the shared state that
 * tells a first load (0) from a later one. A second observer copies the user id plus returned
 * password data to the clipboard.
 */
package usertests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.bindings.EndlessScrollListener
import app.databinding.UsersTestBinding
import app.ui.util.AndroidUtils
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.enums.Status
import com.elbetra.resellers.domain.requests.users.TestRequest
import com.elbetra.resellers.domain.responses.BaseError
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.ListResponse
import com.elbetra.resellers.domain.responses.users.UsersTest
import com.elbetra.resellers.ui.users.UsersBaseFragment

class UserTestsFragment : UsersBaseFragment() {
    //region Properties
    private lateinit var adapter: UserTestAdapter
    /**
     * 0 on a fresh load, plus one for each scroll-triggered load. handleUsersResponse tests it for
     * 0 to decide on adapter reset, the full-screen progress bar and the empty view.
     */
    private var startIndex = 0
    private lateinit var binding: UsersTestBinding
    /**
     * One request object is reused for every load, and loadUsers rewrites userId, query and
     * startIndex before each call.
     */
    private val request: TestRequest = TestRequest()
    private var scrollListener: EndlessScrollListener = object : EndlessScrollListener() {
        override fun onLoadMore() {
            // Incremented before loading, so the first scroll load after a reload sends 1.
            startIndex++
            loadUsers(false)
        }
    }
    //endregion

    //region Lifecycle overrides
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created once per fragment instance, and the fragment itself serves as the row listener.
        adapter = UserTestAdapter(this)
        observeViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = UsersTestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The request goes out before the adapter is attached, and the reply arrives through the
        // LiveData observed since onCreate.
        loadUsers(true)
        setupRecyclerView()
    }
    //endregion

    //region Methods
    private fun setupRecyclerView() {
        // Requires the layout to have already given the RecyclerView a LinearLayoutManager, or
        // this cast throws.
        scrollListener.setLayoutManager(binding.recyclerView.layoutManager as LinearLayoutManager)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(scrollListener)

        // refresh
        binding.swipeLayout.setOnRefreshListener { loadUsers(true) }
    }

    override fun onRefreshChanged(isInRefreshMode: Boolean) {
        // Skips the reload while the fragment is not visible.
        if (isVisible) {
            loadUsers(true)
        }
    }

    private fun loadUsers(reload: Boolean) {
        // Every reload goes back to the first index, while a load-more keeps the value the scroll
        // listener just raised.
        if (reload) {
            startIndex = 0
        }
        request.userId = viewModel.userId
        request.query = viewModel.query
        request.startIndex = startIndex

        viewModel.loadTests(request)
    }

    private fun observeViewModel() {
        viewModel.testsLiveData.observe(this) { response -> handleUsersResponse(response) }
        viewModel.passwordUserLiveData.observe(this) { response -> handleCopyResponse(response) }
    }

    private fun handleUsersResponse(response: BaseResponse<*>) {
        when (response.status) {
            Status.LOADING -> {
                if (startIndex == 0) {
                    // The centre progress bar shows only on a first load and only when the swipe
                    // spinner is not already running.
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

                // reset everything
                if (startIndex == 0) {
                    adapter.reset()
                }

                // Runs before appending so the previous page's loader row does not end up between
                // user rows.
                adapter.removeTrailingLoader()

                val response = response.data as ListResponse<UsersTest>?
                response?.let {
                    val users = it.items
                    val totalCount = it.total
                    // An empty or null page swaps the list for the empty view only on a first
                    // load, while on later pages the rows stay and scrolling just stops.
                    if (users == null || users.isEmpty()) {
                        if (startIndex == 0) {
                            binding.containerEmpty.root.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                        }

                        // stop scroll events
                        scrollListener.setEndReached(true)
                        // Because let is inline, this returns from handleUsersResponse, so an
                        // empty page adds no rows and leaves the header total unchanged.
                        return
                    }
                    setLoading(true)

                    // A page under 30 users is treated as the last one. For example, 12 users
                    // gives no loader row and marks the end reached, while exactly 30 adds a
                    // loader and keeps scrolling, so a following empty page ends it through the
                    // branch above.
                    adapter.addUsers(users, totalCount, users.size < 30)
                    binding.recyclerView.visibility = View.VISIBLE

                    // stop scroll events if we have reached end of list
                    scrollListener.setEndReached(users.size < 30)
                }
            }
            Status.ERROR -> showListError(response.error)
            else -> {}
        }
    }

    private fun handleCopyResponse(response: BaseResponse<*>) {
        when (response.status) {
            Status.SUCCESS -> {
                response.data?.let {
                    context?.let {
                        val view = requireActivity().findViewById<View>(R.id.nav_view)
                        // The copied text is the user id from userIdLiveData, a newline, then the
                        // response data as a string.
                        val data: String = viewModel.userIdLiveData.value.toString() + "\n" + response.data.toString()
                        val title: String = getString(R.string.user_more_copy_password)
                        val messg: String = getString(R.string.user_copy_username_and_password_message)
                        // Here it is the context from the inner let, not the response data.
                        AndroidUtils.copyToClipboard(it, view, data, title, messg)
                    }
                }
            }
            // Any error shows one general message.
            Status.ERROR -> showMessageRes(R.string.error_general)
            else -> {}
        }
    }

    private fun showListError(e: BaseError?) {
        // Passes every list-related view plus the current loading flag so the shared handler can
        // switch between them.
        handleResponseError(e, binding.swipeLayout, binding.containerNetwork.root,
                binding.containerEmpty.root, binding.recyclerView, binding.progressBar, isLoading())
    }
    //endregion

    companion object {
        fun create(): UserTestsFragment {
            return UserTestsFragment()
        }
    }
}
