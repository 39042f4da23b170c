/*
 * Shows a pull-to-refresh, endlessly scrolling list of prepay entries that the user can narrow by
 * account, status, order type and the fields of a filter dialog. Each filter handler writes into
 * viewModel.request and then calls loadPage(true). Reaching the end of the list bumps
 * viewModel.startIndex and calls loadPage(false). Results come back through LiveData observed in
 * observeViewModel, and handleListResponse clears the adapter only when startIndex is 0; otherwise
 * it appends. Account names and status options arrive through separate LiveData and are collected
 * into viewModel.rows and viewModel.accountStatuses, which the account dialog and status sheet are
 * built from.
 */
package app.prepay.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentBusinessSearchBinding
import app.dialogs.AccountFilterDialog
import app.dialogs.SelectableItem
import app.dialogs.SelectionListener
import app.sheets.StatusFilterBottomSheet
import app.ui.base.BaseFragment
import app.ui.bindings.EndlessScrollListener
import app.ui.bindings.setOnSafeClickListener
import app.ui.util.trimWords
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.SublistModel
import com.elbetra.resellers.domain.enums.Status
import com.elbetra.resellers.domain.requests.business.PrepayRequest
import com.elbetra.resellers.domain.responses.BaseError
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.ListResponse
import com.elbetra.resellers.domain.responses.business.PrepayResponse
import com.elbetra.resellers.domain.responses.users.AccountStatusFull

class PrepayListFragment : BaseFragment() {
    /**
     * Assigned in onCreateView, so any handler that touches it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentBusinessSearchBinding
    /**
     * Recreated in setupViews on every view creation, so its contents follow the current view
     * only.
     */
    private lateinit var adapter: PrepayAdapter

    private val viewModel: PrepayViewModel by viewModels()

    /**
     * Created once per fragment instance but attached to a new RecyclerView each time setupViews
     * runs.
     */
    private val scrollListener = object : EndlessScrollListener() {
        override fun onLoadMore() {
            // The index is incremented before loading so the request made by loadPage(false) asks
            // for the following page; handleListResponse then sees a non-zero index and appends
            // instead of resetting.
            viewModel.startIndex++
            viewModel.loadPage(false)
        }
    }

    /**
     * Only userId and the two serial bounds count as a filter here. Status, order type and account
     * selections do not light the indicator.
     */
    private fun updateFilterVisibility() {
        val req = viewModel.request
        val hasFilter =
            !req.userId.isNullOrBlank() || !req.startSerial.isNullOrBlank() || !req.endSerial.isNullOrBlank()

        binding.imageFilterRight.isVisible = hasFilter
    }

    private fun setupViews() {
        adapter = PrepayAdapter()

        binding.apply {
            recyclerView.adapter = adapter

            recyclerView.addOnScrollListener(scrollListener)
            // The cast requires the layout to declare a LinearLayoutManager; any other manager, or
            // none, fails with ClassCastException.
            scrollListener.setLayoutManager(recyclerView.layoutManager as LinearLayoutManager)

            swipeLayout.setOnRefreshListener { onRefresh() }

            imageFilter.setOnSafeClickListener { onEditClick() }

            textStatus.setOnSafeClickListener { onStatusClick() }

            checkAll.setOnClickListener(::onAccountClick)

            checkActive.setOnClickListener(::onOrderTypeClick)

            // status "5" means the list was opened pre-filtered to active entries
            if (viewModel.request.status == "5") {
                binding.textStatus.text = "Active"
                binding.textStatus.isChecked = true
            }
        }

        updateFilterVisibility()
    }

    private fun onStatusClick() {
        showStatusDialog()
    }

    private fun onRefresh() {
        viewModel.loadPage(true)
    }

    private fun onAccountClick(it: View) {
        showAccountDialog()
    }

    private fun onOrderTypeClick(it: View) {
        // The checked state is flipped by hand and then copied into request.orderType, so the
        // request always mirrors what the view shows.
        binding.checkActive.toggle()
        viewModel.request.orderType = binding.checkActive.isChecked
        viewModel.loadPage(true)
    }

    private fun observeViewModel() {
        viewModel.apply {
            prepayResult.observe(viewLifecycleOwner) { response ->
                handleListResponse(response)
            }

            statusFilters.observe(viewLifecycleOwner) { response ->
                handleAccountStatuses(response)
            }

            // Each successful response stores the account list and appends one unselected
            // SelectableItem per account name to viewModel.rows (rows resolves through the apply
            // receiver). These rows are what showAccountDialog displays.
            accountsResponse.observe(viewLifecycleOwner) {
                when(it.status){
                    Status.SUCCESS -> {
                        it.data?.let{
                            viewModel.accounts = it

                            for (account in viewModel.accounts)
                            {
                                rows.add(SelectableItem(account.accountName,false))
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private fun handleListResponse(response: BaseResponse<*>) {
        when (response.status) {
            Status.LOADING -> {
                // On later pages the trailing loader shows progress, and during pull-to-refresh
                // the swipe spinner does, so the full-screen progress bar appears only for a first
                // load that is not a swipe.
                if (viewModel.startIndex == 0 && !binding.swipeLayout.isRefreshing) {
                    binding.progressBar.isVisible = true
                }
                binding.containerEmpty.root.isVisible = false
                binding.recyclerView.isVisible = true
            }

            Status.SUCCESS -> {
                binding.swipeLayout.isRefreshing = false
                binding.progressBar.isVisible = false
                binding.containerEmpty.root.isVisible = false
                binding.containerNetwork.root.isVisible = false

                // A first-page result replaces the list: it scrolls to the top and empties the
                // adapter before new items are added.
                if(viewModel.startIndex==0){
                    binding.recyclerView.scrollToPosition(0)
                    adapter.resetItems()
                }

                adapter.removeTrailingLoader()

                response.data?.let { it ->
                    (it as ListResponse<PrepayResponse>).apply {
                        val items = items
                        if (items.isNullOrEmpty()) {
                            // An empty page shows the empty state only when it is the first page.
                            // For later pages the existing rows stay visible and paging stops.
                            binding.containerEmpty.root.isVisible = viewModel.startIndex == 0
                            binding.recyclerView.isVisible = viewModel.startIndex != 0
                            scrollListener.setLastPage(true)
                        }
                        else {
                            // a page shorter than 30 items is the last one
                            val hasMore = items.size >= 30
                            setLoading(true)
                            binding.swipeLayout.isVisible = true
                            // The third argument is true when fewer than 30 items arrived. For
                            // example, 30 items keep paging on, while 12 mark the final page.
                            adapter.addPrepays(items,total,!hasMore)
                            binding.containerEmpty.root.isVisible = false
                            scrollListener.setLastPage(!hasMore)
                        }
                    }
                }
            }
            Status.ERROR -> showListError(response.error)
            else -> binding.progressBar.isVisible = false
        }
    }


    private fun handleAccountStatuses(response: BaseResponse<*>) {
        if (response.status == Status.SUCCESS) {
            // The data is expected to be a map of status id to title; a null map adds nothing.
            val statusMap = response.data as HashMap<String, String>?

            statusMap?.let { map ->
                map.map { entry ->
                    val statusId = entry.key
                    val statusTitle = entry.value
                    // The key goes through trimWords and the value is kept as the title. Each
                    // success appends to accountStatuses without clearing it first.
                    val status = AccountStatusFull(
                        statusId.trimWords(),
                        statusTitle
                    )

                    viewModel.accountStatuses.add(status)
                }
            }
        }
    }

    private fun showAccountDialog() {
        AccountFilterDialog.newInstance(viewModel.rows, null, true).apply {
            setListener(object : SelectionListener {
                override fun onSelected(name: String?) {
                    // Selection is exclusive: every row is cleared, then at most the first row
                    // whose title equals the chosen name is marked.
                    for (item in viewModel.rows)
                    {
                        item.isSelected = false
                    }

                    val selectedItem = viewModel.rows.firstOrNull { it.title == name }
                    selectedItem?.isSelected = true

                    if (name == null)
                    {
                        binding.checkAll.text = this@PrepayListFragment.getString(R.string.prepay_filter_account_type)
                        binding.checkAll.isChecked = false
                    }
                    else
                    {
                        binding.checkAll.text = name
                        binding.checkAll.isChecked = true
                    }

                    // When no account name matches, accountIndex becomes null, which removes the
                    // account filter from the next request.
                    viewModel.request.accountIndex = viewModel.accounts.firstOrNull { it.accountName == name }?.accountIndex?.toString()
                    viewModel.loadPage(true)
                }
            })

            show(this@PrepayListFragment.parentFragmentManager, "")
        }
    }

    private fun showEditRequestDialog() {
        PrepayFilterDialog.newInstance(viewModel.request).apply {
            setListener(object : PrepayFilterDialog.FilterListener {
                override fun onFilterApplied(request: PrepayRequest) {
                    // The dialog's request replaces the whole request object, so the indicator
                    // refresh below must run after this assignment because it reads
                    // viewModel.request.
                    viewModel.request = request
                    viewModel.loadPage(true)
                    refreshFilterVisibility()
                }
            })

            show(this@PrepayListFragment.parentFragmentManager, "")
        }
    }


    private fun showStatusDialog() = StatusFilterBottomSheet.newInstance(
        viewModel.accountStatuses,
        viewModel.sublist,
        getString(R.string.prepay_filter_status)
    ).apply {
        setListener(object : StatusFilterBottomSheet.StatusListener {
            override fun onSelected(model: SublistModel?) {
                // The chosen model is kept so the next sheet opens with it preselected.
                viewModel.sublist = model

                if (model != null) {
                    binding.textStatus.text = model.title
                    binding.textStatus.isChecked = true
                    viewModel.request.status = model.value
                } else {
                    binding.textStatus.text =
                        this@PrepayListFragment.getString(R.string.prepay_filter_status)
                    binding.textStatus.isChecked = false
                    // Clearing the selection sets status to null, which differs from the empty
                    // string that onCreate sets when a userId is passed.
                    viewModel.request.status = null
                }

                viewModel.loadPage(true)
                dismiss()
            }
        })
        show(this@PrepayListFragment.parentFragmentManager, "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments exist whenever the fragment was built through newInstance, because that method
        // always puts the key, even with a null userId.
        arguments?.let { args ->
            viewModel.request.userId = args.getString(KEY_USER_ID)
            // Opening for a specific user starts with an empty-string status instead of null.
            if (viewModel.request.userId != null) {
                viewModel.request.status = ""
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBusinessSearchBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and the adapter must exist before any response is handled. Observers are
        // registered after the first load is requested, and LiveData delivers its current value
        // once observed.
        setupViews()
        viewModel.loadPage(true)
        observeViewModel()
        viewModel.reset()
    }

    private fun refreshFilterVisibility() = updateFilterVisibility()

    private fun onEditClick() = showEditRequestDialog()

    private fun showListError(error : BaseError?) {
        // Error display is delegated to the base class, which is given every view it may toggle
        // plus the current loading flag.
        handleResponseError(error,binding.swipeLayout,binding.containerNetwork.root,binding.containerEmpty.root,binding.recyclerView,binding.progressBar,isLoading())
    }

    companion object {
        private const val KEY_USER_ID = "key_user_id"

        /**
         * Returns the BaseFragment type; userId may be null, which leaves request.userId null and
         * the status unchanged.
         */
        fun newInstance(userId: String?): BaseFragment {
            return PrepayListFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_USER_ID, userId)
                }
            }
        }
    }

    /**
     * The refreshing flag is ignored, and every notification triggers a full reload.
     */
    override fun onRefreshChanged(refreshing: Boolean) {
        viewModel.loadPage(true)
    }
}
