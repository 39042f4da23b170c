/*
 * Shows a user's sessions in one list fed by two paged sources, online sessions first and then
 * completed sessions, each described by its own request object. loadSessions copies the view
 * model's userId and query into both requests and asks the view model for online pages until that
 * source ends or is switched off, then for completed pages. Results come back through LiveData
 * observed in onCreate and go to one handler per source, which updates the adapter, the page
 * indexes, onlineEndReached and the scroll listener. A reload with reset zeroes that shared state
 * and clears the adapter before any request goes out.
 */
package app.sessionfilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.UserFilterBindingBase
import app.ui.adapters.SessionsAdapter
import app.ui.bindings.EndlessScrollListener
import app.ui.bindings.setOnSafeClickListener
import app.ui.util.AndroidUtils
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.enums.Status
import com.elbetra.resellers.domain.interfaces.OnValueListener
import com.elbetra.resellers.domain.requests.users.SessionCompletedRequest
import com.elbetra.resellers.domain.requests.users.SessionOnlineRequest
import com.elbetra.resellers.domain.responses.BaseError
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.ListResponse
import com.elbetra.resellers.ui.users.UsersBaseFragment
import androidx.recyclerview.widget.LinearLayoutManager

class SessionsTab : UsersBaseFragment() {
    private lateinit var binding: UserFilterBindingBase
    private lateinit var adapter: SessionsAdapter
    /**
     * Both requests are replaced wholesale by resetFilters and by the filter dialog, so code must
     * read these fields each time it uses them.
     */
    private var onlineRequest = SessionOnlineRequest()
    private var completedRequest = SessionCompletedRequest()
    /**
     * Counted in pages: onLoadMore adds one per page and the value is copied into startIndex
     * unchanged.
     */
    private var onlineStartIndex = 0
    private var completedStartIndex = 0
    /**
     * Set once an online page comes back empty or shorter than 30 items; while it is true,
     * loadSessions asks for completed sessions instead.
     */
    private var onlineEndReached = false
    /**
     * True when the view model holds a query; it makes a short online page end the whole list even
     * when completed sessions are enabled.
     */
    private var filterActive = false

    companion object {
        fun create() = SessionsTab()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter reports its in-list completed toggle here, and the callback forwards it to
        // onCompletedToggled.
        adapter = SessionsAdapter(this, object : OnValueListener<Boolean> {
            override fun onValueChanged(value: Boolean) {
                onCompletedToggled(value)
            }
        })
        observeViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = UserFilterBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /**
     * Runs only while the fragment is visible; refresh=true also unchecks both toggles and drops
     * any dialog filter by replacing both requests.
     */
    override fun onRefreshChanged(refresh: Boolean) {
        if (isVisible) {
            filterActive = viewModel.query != null
            if (refresh) {
                resetFilters()
            }
            loadSessions(true)
        }
    }

    private fun setupViews() {
        // The cast requires the layout to supply a LinearLayoutManager, otherwise it throws
        // ClassCastException.
        scrollListener.setLayoutManager(binding.recyclerView.layoutManager as LinearLayoutManager)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(scrollListener)
        binding.swipeLayout.setOnRefreshListener { onRefresh() }
        binding.imageFilter.setOnSafeClickListener { showFilterDialog() }
        // The online toggle starts checked; onlineRequest.isEnabled is not touched here.
        binding.toggleOnline.toggle()
        binding.toggleOnline.setOnSafeClickListener {
            // The request copies the toggle's new state, and updateFilterToggles(false) locks both
            // toggles until a response handler re-enables them.
            binding.toggleOnline.toggle()
            onlineRequest.isEnabled = binding.toggleOnline.isChecked
            loadSessions(true)
            updateFilterToggles(false)
        }
        binding.toggleCompleted.setOnSafeClickListener {
            binding.toggleCompleted.toggle()
            completedRequest.isEnabled = binding.toggleCompleted.isChecked
            loadSessions(true)
            updateFilterToggles(false)
        }
    }

    private fun onRefresh() {
        loadSessions(true)
    }

    // Advances the online page index; completed pages are advanced by their response handler
    private val scrollListener = object : EndlessScrollListener() {
        override fun onLoadMore() {
            onlineStartIndex++
            loadSessions()
        }
    }

    /**
     * Sends exactly one request per call. For example, with online enabled and more pages left it
     * loads online page onlineStartIndex; once online has ended it loads completed page
     * completedStartIndex; with neither enabled it shows the empty container.
     */
    private fun loadSessions(reset: Boolean = false) {
        if (reset) {
            onlineStartIndex = 0
            completedStartIndex = 0
            onlineEndReached = false
            // Clears the flag that the success handlers set once a page with items has been shown;
            // while it is false, empty results switch to the empty container.
            setLoading(false)
            adapter.clearItems()
        }
        onlineRequest.userId = viewModel.userId
        onlineRequest.query = viewModel.query
        onlineRequest.startIndex = onlineStartIndex
        completedRequest.userId = viewModel.userId
        completedRequest.query = viewModel.query
        completedRequest.startIndex = completedStartIndex
        if (!onlineEndReached && onlineRequest.isEnabled) {
            viewModel.loadActiveSessions(onlineRequest)
        } else if (completedRequest.isEnabled) {
            viewModel.loadCompletedSessions(completedRequest)
        } else {
            // Only shows the empty state if no rows have been shown since the last reset.
            if (!isLoading()) {
                binding.containerEmpty.root.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
                binding.swipeLayout.isRefreshing = false
            }
            if (!completedRequest.isEnabled || !onlineRequest.isEnabled) {
                viewModel.loadActiveSessions(onlineRequest)
            }
        }
    }

    private fun observeViewModel() {
        viewModel.activeSessionLiveData.observe(this) { response -> handleOnlineResponse(response) }
        viewModel.completedSessionLiveData.observe(this) { response ->
            handleCompletedResponse(
                response
            )
        }
        viewModel.passwordUserLiveData.observe(this) { response ->
            handleCopyResponse(
                response
            )
        }
    }

    /**
     * Every response, LOADING included, re-enables the toggles first.
     */
    private fun handleOnlineResponse(response: BaseResponse<*>) {
        updateFilterToggles(true)
        when (response.status) {
            Status.LOADING -> {
                // The full-screen progress bar appears only for the first page, and not while the
                // swipe spinner is already showing.
                if (onlineStartIndex == 0) {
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
                // Removes the adapter's trailing loader row before the new page is handled.
                adapter.removeTrailingLoader()
                val result = (response.data as ListResponse<*>?)?.items
                if (result.isNullOrEmpty()) {
                    if (!isLoading()) {
                        binding.containerEmpty.root.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    }
                    // An empty online page ends online paging; with completed enabled,
                    // loadSessions is called without reset, so the rows already shown stay and the
                    // next request is completed page completedStartIndex.
                    onlineEndReached = true
                    if (!completedRequest.isEnabled) {
                        scrollListener.enableLoadMore(true)
                    } else {
                        loadSessions()
                    }
                } else {
                    setLoading(true)
                    // A page shorter than 30 items means there are no more online sessions
                    onlineEndReached = result.size < 30
                    // Example: a 12-item page with completed enabled and no query sets
                    // onlineEndReached but leaves endReached false, so the list goes on into
                    // completed sessions; a full page of 30 leaves both false and the next
                    // onLoadMore requests online page +1.
                    val endReached =
                        result.size < 30 && (!completedRequest.isEnabled || filterActive)
                    // The second argument is true only for the first online page.
                    adapter.updateOnlineItems(
                        result, onlineStartIndex == 0, endReached, filterActive,
                        getString(R.string.user_filter_online)
                    )
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.containerEmpty.root.visibility = View.GONE
                    scrollListener.enableLoadMore(endReached)
                }
            }

            Status.ERROR -> showListError(response.error)
            else -> {}
        }
    }

    /**
     * Mirrors handleOnlineResponse but never moves on to another source once its pages run out.
     */
    private fun handleCompletedResponse(response: BaseResponse<*>) {
        updateFilterToggles(true)
        when (response.status) {
            Status.LOADING -> {
                // The progress bar is skipped when rows are already shown, for example online rows
                // above the first completed page.
                if (!isLoading()) {
                    if (completedStartIndex == 0) {
                        if (!binding.swipeLayout.isRefreshing) {
                            binding.progressBar.visibility = View.VISIBLE
                        }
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
                val result = (response.data as ListResponse<*>?)?.items
                if (result.isNullOrEmpty()) {
                    if (!isLoading()) {
                        binding.containerEmpty.root.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    }
                    // An empty completed page passes true to enableLoadMore and asks the adapter
                    // for its empty state.
                    scrollListener.enableLoadMore(true)
                    adapter.showEmpty()
                } else {
                    setLoading(true)
                    // The page index itself goes to the adapter, and a page shorter than 30 items
                    // counts as the last one.
                    adapter.updateCompletedItems(
                        result, completedStartIndex, result.size < 30,
                        getString(R.string.user_filter_complete)
                    )
                    binding.recyclerView.visibility = View.VISIBLE
                    scrollListener.enableLoadMore(result.size < 30)
                    // The completed index advances only once online paging is over or switched
                    // off, which is when completed pages are the ones being requested.
                    if (onlineEndReached || !onlineRequest.isEnabled) {
                        // Moves the index to the next completed page after each completed page,
                        // so the next onLoadMore requests it.
                        completedStartIndex++
                    }
                }
            }

            Status.ERROR -> showListError(response.error)
            else -> {}
        }
    }

    /**
     * On success, the user id from userIdLiveData and the returned data are copied to the
     * clipboard as two lines; a null payload copies nothing.
     */
    private fun handleCopyResponse(response: BaseResponse<*>) {
        when (response.status) {
            Status.SUCCESS -> {
                if (response.data != null) {
                    context?.let {
                        AndroidUtils.copyToClipboard(
                            it, binding.root, (viewModel.userIdLiveData.value
                                .toString() + "\n" + response.data as String), getString(R.string.user_more_copy_password),
                            getString(R.string.user_copy_username_and_password_message)
                        )
                    }
                }
            }

            Status.ERROR -> showMessageRes(R.string.error_general)
            else -> {}
        }
    }

    /**
     * Unchecking the toggles alone does not disable the requests; the fresh request objects carry
     * their own default isEnabled values.
     */
    private fun resetFilters() {
        binding.toggleOnline.isChecked = false
        binding.toggleCompleted.isChecked = false
        completedRequest = SessionCompletedRequest()
        onlineRequest = SessionOnlineRequest()
    }

    /**
     * The dialog starts from the current online request, and on apply the returned request
     * replaces it entirely.
     */
    private fun showFilterDialog() {
        val dialog: SessionFilterDialog =
            SessionFilterDialog.create(onlineRequest)
        dialog.setListener(object : SessionFilterDialog.OnSessionFilterListener {
            override fun onFilterApplied(sessionFilter: SessionOnlineRequest) {
                onlineRequest = sessionFilter
                // The badge shows whenever any one of the three filter fields is set, and a blank
                // MAC counts as unset.
                if (sessionFilter.onlyWithSessionIssue == null &&
                    sessionFilter.userMac.isNullOrBlank()
                    && sessionFilter.sessionType == null
                ) {
                    binding.filterBadge.visibility = View.GONE
                } else {
                    binding.filterBadge.visibility = View.VISIBLE
                }
                // The online toggle follows the isEnabled flag of the applied request before the
                // full reload.
                binding.toggleOnline.isChecked = sessionFilter.isEnabled
                loadSessions(true)
            }
        })
        dialog.show(parentFragmentManager, "")
    }

    /**
     * A disable call made while both toggles are unchecked re-enables them at once.
     */
    private fun updateFilterToggles(enable: Boolean) {
        binding.toggleCompleted.isEnabled = enable
        binding.toggleOnline.isEnabled = enable
        if (!enable) {
            if (!binding.toggleOnline.isChecked) {
                if (!binding.toggleCompleted.isChecked) {
                    updateFilterToggles(true)
                }
            }
        }
    }

    /**
     * Clears filterActive, flips the completed toggle, copies its state into the request and
     * reloads from the first page.
     */
    private fun onCompletedToggled(checked: Boolean) {
        filterActive = false
        binding.toggleCompleted.toggle()
        completedRequest.isEnabled = binding.toggleCompleted.isChecked
        loadSessions(true)
    }

    /**
     * Forwards the list's views and the isLoading() flag to the base class error handler.
     */
    private fun showListError(error: BaseError?) {
        handleResponseError(
            error, binding.swipeLayout, binding.containerNetwork.root,
            binding.containerEmpty.root, binding.recyclerView, binding.progressBar,
            isLoading()
        )
    }
}
