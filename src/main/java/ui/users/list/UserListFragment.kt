/*
 * Shows a paged list of users and lets them be narrowed by status and period, an order field, a
 * sort direction and a filter dialog. Every change edits the one shared UserRequest and reloads
 * from page zero through the view model. Results come back through LiveData observers registered
 * in onCreate, and handleUserListResponse either replaces or appends adapter rows depending on
 * pageIndex. Scrolling to the end advances pageIndex, and a page with fewer than 30 items ends
 * paging. Other observers copy passwords or credentials to the clipboard, and handle sheet and
 * action results that each trigger a fresh reload.
 */
package ui.users.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentUsersAllBinding
import app.dialogs.AccountFilterDialog
import app.dialogs.MessageDialog
import app.dialogs.SelectableItem
import app.dialogs.SelectionListener
import app.sheets.StatusFilterBottomSheet
import app.ui.bindings.EndlessScrollListener
import app.ui.bindings.setOnSafeClickListener
import app.ui.util.AndroidUtils
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.SublistModel
import com.elbetra.resellers.domain.enums.Status
import com.elbetra.resellers.domain.requests.users.UserRequest
import com.elbetra.resellers.domain.responses.BaseError
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.ListResponse
import com.elbetra.resellers.domain.responses.users.User
import com.elbetra.resellers.ui.users.UsersBaseFragment

class UserListFragment : UsersBaseFragment() {

    private lateinit var binding: FragmentUsersAllBinding
    private lateinit var adapter: UserCardAdapter

    /**
     * Zero-based page number copied into startIndex on each load. Every reset load sets it back to
     * 0, and the scroll listener advances it. The response handlers read 0 to mean the first page.
     */
    private var pageIndex = 0
    /**
     * Holds all current filters in one object. loadUsers adds paging, sort, user and query fields
     * before each request, and the filter dialog replaces the whole object.
     */
    private var userRequest = UserRequest()
    private var statusItems: ArrayList<SelectableItem> = arrayListOf()
    private var orderByItems: ArrayList<SelectableItem> = arrayListOf()
    /**
     * The status and period choice shown on the status chip, handed back to the bottom sheet so
     * that it opens with the same selection.
     */
    private var selectedSublist: SublistModel? = null

    /**
     * Works only after setupViews gives it the list's layout manager and adds it as a scroll
     * listener.
     */
    private val pagingListener = object : EndlessScrollListener() {
        override fun onLoadMore() {
            // Incremented before loading so that loadUsers copies the new page into startIndex;
            // reset=false keeps the value instead of zeroing it.
            pageIndex++
            loadUsers(false, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUsersAllBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter and item lists are built once per fragment instance, not per view, so they
        // outlive view recreation.
        adapter = UserCardAdapter(this)
        statusItems = viewModel.getStatusNames()
        orderByItems = viewModel.getAccountNames()
        // Observers use the fragment itself as lifecycle owner, so they are added once per
        // instance. Their handlers touch binding, which is only set once onCreateView has run.
        observeViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeds the period and status ids from the view model before setupViews runs, because
        // setupViews matches these ids to build the status chip label. A fragmentIndex of -1
        // leaves the status unset.
        userRequest.timePeriodId = viewModel.selectedIndex.toString()
        if (viewModel.fragmentIndex != -1) userRequest.accountStatusId = viewModel.fragmentIndex.toString()
        // userRequest is a fragment field, so a chosen order survives view recreation and its
        // label is restored here.
        if (userRequest.orderBy != null) binding.textOrderBy.text = userRequest.orderBy
        setupViews()
    }

    /**
     * Ignored while the fragment is hidden. When refresh is true, all filters and chip states are
     * cleared before page zero is reloaded.
     */
    override fun onRefreshChanged(refresh: Boolean) {
        if (isVisible) {
            if (refresh) {
                resetFilters()
            }
            loadUsers(reset = true, loadMore = false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads from page zero with the current filters.
        loadUsers(true, false)
    }

    /**
     * Clears the request fields together with the chip labels and checked states that mirror them,
     * so the UI and the request stay in step. It does not load anything itself.
     */
    private fun resetFilters() {
        binding.textUserStatus.isChecked = false
        userRequest.accountStatusId = null
        userRequest.timePeriodId = null
        binding.textUserStatus.text = getString(R.string.user_filter_status)
        binding.imageFilterRight.visibility = View.GONE
        userRequest.phone = null
        userRequest.callerId = null
        userRequest.notes = null
        userRequest.accountType = null
        binding.textOrderBy.text = getString(R.string.user_filter_order_by)
        binding.textOrderBy.isChecked = false
        userRequest.orderBy = null
        binding.textSortBy.isChecked = false
    }

    private fun setupViews() {
        viewModel.anchorView = binding.container
        // The cast requires the list's layout manager to be a LinearLayoutManager.
        pagingListener.setLayoutManager(binding.recyclerView.layoutManager as LinearLayoutManager)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(pagingListener)
        val statusList = viewModel.getAccountStatuses()
        val texts = StringBuilder()
        // Rebuilds the chip label from the preset ids. For the status whose value matches, the
        // label is its text, plus " | " and the text of each sublist entry whose value matches
        // timePeriodId. For example, "Active" with a matching "Week" gives "Active | Week". A null
        // list leaves the chip unchecked.
        statusList?.forEach {
            if (it.value == userRequest.accountStatusId) {
                val sublist = it.sublist
                texts.append(it.text)
                selectedSublist = SublistModel(it.text)
                sublist.forEach { sub ->
                    if (sub.value == userRequest.timePeriodId) {
                        selectedSublist?.sublistTitle = sub.text
                        texts.append(" | ").append(sub.text)
                    }
                }
                binding.textUserStatus.isChecked = true
                binding.textUserStatus.text = texts.toString()
            }
        }
        viewModel.passwordUserLiveData.observe(viewLifecycleOwner) { handleCopyCredentialsResult(it) }
        binding.textUserStatus.setOnSafeClickListener {
            val statusSheet = StatusFilterBottomSheet.newInstance(statusList, selectedSublist)
            statusSheet.setListener(object : StatusFilterBottomSheet.StatusListener {
                // A null selection clears both ids. Level 0 shows only the status title. Other
                // levels format the title together with the sublist title, and both values go into
                // the request.
                override fun onSelected(sublistModel: SublistModel?) {
                    selectedSublist = sublistModel
                    if (sublistModel != null) {
                        if (sublistModel.level == 0) binding.textUserStatus.text = sublistModel.title
                        else binding.textUserStatus.text =
                            String.format(getString(R.string.user_filter_sublist), sublistModel.title, sublistModel.sublistTitle)
                        binding.textUserStatus.isChecked = true
                        userRequest.accountStatusId = sublistModel.value
                        userRequest.timePeriodId = sublistModel.sublistValue
                    } else {
                        binding.textUserStatus.isChecked = false
                        userRequest.accountStatusId = null
                        userRequest.timePeriodId = null
                        binding.textUserStatus.text = getString(R.string.user_filter_status)
                    }
                    // Reloads from page zero first, then closes the sheet.
                    loadUsers(true, false)
                    statusSheet.dismiss()
                }
            })
            statusSheet.show(parentFragmentManager, "")
        }
        binding.textOrderBy.setOnSafeClickListener {
            val sort = AccountFilterDialog.newInstance(orderByItems, getString(R.string.user_filter_order_by))
            sort.show(parentFragmentManager, "")
            sort.setListener(object : SelectionListener {
                override fun onSelected(orderBy: String?) {
                    userRequest.orderBy = orderBy
                    loadUsers(true, false)
                    // Marks only the entry whose title equals the chosen value, so the dialog
                    // reopens with it selected. A null choice leaves every entry unmarked and
                    // restores the default label.
                    orderByItems.forEach { it.isSelected = false }
                    val item = orderByItems.find { it.title == orderBy }
                    item?.isSelected = true
                    // update the text to user selected.
                    if (orderBy == null) {
                        binding.textOrderBy.text = getString(R.string.user_filter_order_by)
                        binding.textOrderBy.isChecked = false
                    } else {
                        binding.textOrderBy.text = orderBy
                        binding.textOrderBy.isChecked = true
                    }
                }
            })
        }
        binding.textSortBy.setOnSafeClickListener {
            // Toggles before loading because loadUsers reads the checked state as orderType.
            binding.textSortBy.toggle()
            loadUsers(true, false)
        }
        // Swipe refresh reloads page zero but keeps the filters, unlike onRefreshChanged(true).
        binding.swipeLayout.setOnRefreshListener { loadUsers(true, false) }
        binding.imageFilter.setOnSafeClickListener {
            val dialog = FilterDialog.newInstance(userRequest)
            dialog.setOnApplyListener(object : FilterDialog.OnFilterApplyListener {
                override fun onApply(request: UserRequest) {
                    // "All" is mapped to null so that no account type is sent.
                    if (request.accountType == "All") request.accountType = null
                    userRequest = request
                    loadUsers(true, false)
                    // The indicator appears only when phone, caller id, notes and account type are
                    // all non-null; otherwise it is hidden.
                    if (request.phone != null && request.callerId != null && request.notes != null && request.accountType != null) binding.imageFilterRight.visibility = View.VISIBLE
                    else binding.imageFilterRight.visibility = View.GONE
                }
            })
            dialog.show(parentFragmentManager, "")
        }
    }

    /**
     * Copies the user id and returned secret, joined by a newline, to the clipboard, with the
     * parent fragment's view as anchor. It does nothing without a parent fragment or context, and
     * requireView throws if the parent has no view.
     */
    private fun handleCopyCredentialsResult(response: BaseResponse<*>) {
        when (response.status) {
            Status.SUCCESS -> {
                response.data?.let { data ->
                    parentFragment?.requireView()?.let {
                        context?.let { context ->
                            val clipboardText = viewModel.userIdLiveData.value + "\n" + data
                            val clipboardLabel = getString(R.string.user_more_copy_password)
                            val toastMessage = getString(R.string.user_copy_username_and_password_message)
                            AndroidUtils.copyToClipboard(context, it, clipboardText, clipboardLabel, toastMessage)
                        }
                    }
                }
            }
            Status.ERROR -> {
                showMessageRes(R.string.error_general)
            }
            Status.LOADING, Status.COMPLETE -> {

            }
        }
    }


    /**
     * Closes the more sheet, then asks the view model. The result arrives through
     * passwordUserLiveData.
     */
    override fun onCopyUsernameAndPassword(user: User) {
        moreSheet?.dismiss()
        viewModel.showPasswordForUser(user)
    }

    /**
     * A reset moves back to page zero. Each call then copies the page, the sort direction from
     * textSortBy, the view model's user id and the search text into the shared request.
     */
    private fun loadUsers(reset: Boolean, loadMore: Boolean) {
        if (reset) {
            pageIndex = 0
        }
        userRequest.startIndex = pageIndex
        userRequest.orderType = binding.textSortBy.isChecked
        userRequest.userId = viewModel.userId
        userRequest.query = viewModel.searchQuery
        userRequest.query = viewModel.searchText
        viewModel.loadUsers(userRequest)
    }

    private fun observeViewModel() {
        this.viewModel.usersLiveData.observe(this) { handleUserListResponse(it) }
        this.viewModel.resetLiveData.observe(this) { handleSheetResponse(it) }
        this.viewModel.showPasswordLiveData.observe(this) { handleCopyPasswordResponse(it) }
        this.viewModel.passwordUserLiveData.observe(this) { handleCopyCredentialsDialog(it) }
        this.viewModel.extendLiveData.observe(this) { handleActionResponse(it) }
    }

    /**
     * Same copy as handleCopyCredentialsResult, but anchored on the activity's nav_view, and it
     * runs through the observer registered for the fragment's own lifecycle.
     */
    private fun handleCopyCredentialsDialog(response: BaseResponse<*>) {
        when (response.status) {
            Status.SUCCESS -> {
                response.data?.let { data ->
                    context?.let { context ->
                        val anchorView = requireActivity().findViewById<View>(R.id.nav_view)
                        val clipboardText = viewModel.userIdLiveData.value + "\n" + data
                        val clipboardLabel = getString(R.string.user_more_copy_password)
                        val toastMessage = getString(R.string.user_copy_username_and_password_message)
                        AndroidUtils.copyToClipboard(context, anchorView, clipboardText, clipboardLabel, toastMessage)
                    }
                }
            }
            Status.ERROR -> {
                showMessageRes(R.string.error_general)
            }
            Status.LOADING, Status.COMPLETE -> {

            }
        }
    }

    /**
     * On success, reloads page zero and shows the server's message. On error, shows the error
     * message. Loading shows the spinner.
     */
    private fun handleActionResponse(response: BaseResponse<*>) {
        when (response.status) {
            Status.SUCCESS -> {
                binding.progressBar.visibility = View.GONE
                loadUsers(reset = true, loadMore = false)
                MessageDialog.newInstance(response.responseMessage, getString(R.string.ok))
                    .show(parentFragmentManager, "BaseMessageDialog")
            }
            Status.ERROR -> {
                binding.progressBar.visibility = View.GONE
                MessageDialog.newInstance(response.error?.message, getString(R.string.ok))
                    .show(parentFragmentManager, "BaseMessageDialog")
            }
            Status.LOADING -> {
                binding.progressBar.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * Only COMPLETE triggers a reload and closes the more sheet. SUCCESS and ERROR just hide the
     * spinner.
     */
    private fun handleSheetResponse(response: BaseResponse<*>) {
        when (response.status) {
            Status.SUCCESS -> {
                binding.progressBar.visibility = View.GONE
            }
            Status.ERROR -> {
                binding.progressBar.visibility = View.GONE
            }
            Status.LOADING -> {
                binding.progressBar.visibility = View.VISIBLE
            }
            Status.COMPLETE -> {
                binding.progressBar.visibility = View.GONE
                loadUsers(reset = true, loadMore = false)
                moreSheet?.dismiss()
            }
        }
    }

    private fun handleUserListResponse(response: BaseResponse<*>) {
        when (response.status) {
            Status.SUCCESS -> {
                binding.recyclerView.visibility = View.VISIBLE
                binding.swipeLayout.isRefreshing = false
                binding.progressBar.visibility = View.GONE
                // The first page clears the adapter; later pages append to it. The trailing loader
                // row is removed before new rows arrive.
                if (pageIndex == 0) adapter.reset()
                adapter.removeTrailingLoader()
                val listUsers = response.data as ListResponse<User>?
                listUsers?.let {
                    // A null or empty item list stops paging, and shows the empty state only on the first page.
                    if (it.items.isNullOrEmpty()) {
                        if (pageIndex == 0) {
                            binding.recyclerView.visibility = View.GONE
                            binding.containerEmpty.root.visibility =View.VISIBLE
                        }
                        pagingListener.setEndReached(true)
                    } else {
                        setLoading(true)
                        // The last argument is true when the page is short. For example, 12 items
                        // means the last page, but exactly 30 keeps paging on. If the total is a
                        // multiple of 30, one more fetch returns no items and ends paging in the
                        // empty branch, without the empty state because pageIndex is above 0.
                        adapter.addUsers(it.items, it.total, it.items!!.size < VISIBLE_ITEM_COUNT)
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.containerEmpty.root.visibility =View.GONE
                        pagingListener.setEndReached(it.items!!.size < VISIBLE_ITEM_COUNT)
                    }
                }
            }
            Status.ERROR -> {
                this.showNetworkError(response.error)
            }
            Status.LOADING -> {
                // The full-screen spinner shows only for the first page and not during a swipe
                // refresh, which has its own indicator.
                if (pageIndex == 0 && !binding.swipeLayout.isRefreshing) binding.progressBar.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.VISIBLE
                binding.containerEmpty.root.visibility =View.GONE
                binding.containerNetwork.root.visibility = View.GONE
            }
            else -> {}
        }
    }

    private fun handleCopyPasswordResponse(response: BaseResponse<*>) {
        when (response.status) {
            Status.SUCCESS -> {
                // Expects the payload to be a String or null. Any other type makes the cast throw.
                val copyText = response.data as String?
                if (copyText != null) {
                    context?.let {
                        AndroidUtils.copyToClipboard(
                            it, binding.container,
                            copyText, getString(R.string.user_more_copy_password),
                            getString(R.string.user_copy_password_message)
                        )
                    }
                }
            }
            Status.ERROR -> {
                showMessageRes(R.string.error_general)
            }
            Status.LOADING, Status.COMPLETE -> {
            }
        }
    }

    /**
     * Passes pageIndex > 0 so the base handler can tell a failed later page apart from a failed
     * first load.
     */
    private fun showNetworkError(error: BaseError?) {
        handleResponseError(
            error,
            binding.swipeLayout,
            binding.containerNetwork.root,
            binding.containerEmpty.root,
            binding.recyclerView,
            binding.progressBar,
            pageIndex > 0
        )
    }

    companion object {
        /**
         * Page size used to detect the last page: any page with fewer items than this ends paging.
         */
        private const val VISIBLE_ITEM_COUNT = 30

        fun newInstance() = UserListFragment()
    }
}
