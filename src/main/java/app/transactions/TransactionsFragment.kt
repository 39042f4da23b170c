/*
 * Shows a paged list of account transactions that can be filtered, and hides it behind a deposit
 * password or a biometric check. setupViews wires the list, the load-more listener and the filter
 * chips, and observeViewModel then follows the view model's transactions and affiliates data. Each
 * filter dialog writes into the view model's shared request object and calls
 * loadTransactions(true). Scrolling to the end raises the page counter and calls
 * loadTransactions(false), and handleTransactionsResponse uses page 0 to choose between replacing
 * the list and appending to it. On resume, a blank deposit password on the request starts
 * biometric authentication when it is required, and otherwise opens the password dialog.
 */
package app.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.AffiliateBatchBaseBinding
import app.deposit2.DepositDialog
import app.dialogs.AccountFilterDialog
import app.dialogs.SelectionListener
import app.ui.base.BaseFragment
import app.ui.bindings.BiometricAuthenticator
import app.ui.bindings.EndlessScrollListener
import app.ui.bindings.setOnSafeClickListener
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.Affiliate
import com.elbetra.resellers.domain.DateFilter
import com.elbetra.resellers.domain.SublistModel
import com.elbetra.resellers.domain.enums.Status
import com.elbetra.resellers.domain.interfaces.OnValueListener
import com.elbetra.resellers.domain.requests.business.AccountStatementRequest
import com.elbetra.resellers.domain.responses.BaseError
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.ListResponse
import com.elbetra.resellers.domain.responses.business.Transaction

class TransactionsFragment : BaseFragment() {

    companion object {
        fun create(): BaseFragment = TransactionsFragment()
    }

    /**
     * The view model is scoped to this fragment's own store. Its creation extras and factory come
     * from the fragment when it implements HasDefaultViewModelProviderFactory, and otherwise fall
     * back to CreationExtras.Empty and the default factory.
     */
    private val owner = lazy(LazyThreadSafetyMode.NONE) { this }
    private val viewModel: TransactionsViewModel by createViewModelLazy(
        TransactionsViewModel::class,
        { owner.value.viewModelStore },
        { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
        { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory }
    )

    private lateinit var binding: AffiliateBatchBaseBinding
    private lateinit var adapter: TransactionsAdapter
    /**
     * Each load-more step raises the page counter before it requests with false.
     * handleTransactionsResponse treats page 0 as a fresh list, so this counter decides whether
     * results are cleared or appended.
     */
    private val loadMoreListener = object : EndlessScrollListener() {
        override fun onLoadMore() {
            viewModel.page += 1
            viewModel.loadTransactions(false)
        }
    }

    private var fromDateFilter: DateFilter = DateFilter()
    private var toDateFilter: DateFilter = DateFilter()

    /** Controls visibility of the clear-dates button based on whether any date filter is active. */
    private fun updateDateRangeVisibility() {
        // Null and blank both count as unset, so a single date on either end is enough to show the
        // clear button.
        if (viewModel.request.fromDate.isNullOrBlank() && viewModel.request.toDate.isNullOrBlank()) {
            binding.clearDateButton.visibility = View.GONE
        } else {
            binding.clearDateButton.visibility = View.VISIBLE
        }
    }

    /**
     * Keeps the password entered in the deposit dialog. It is passed to applyDepositPassword on
     * every successful page and set back to null when the error code is 0.
     */
    private var depositPassword: String? = null

    /**
     * Setting batchNo to null makes the next chip click open the batch dialog again instead of
     * clearing. The method does not reload the list, so callers must call loadTransactions
     * themselves.
     */
    private fun clearBatchNo() {
        binding.textBatch.setText(getString(R.string.transaction_batch_no))
        binding.textBatch.isChecked = false
        viewModel.request.batchNo = null
    }

    private fun setupViews() {
        // The adapter is made only once and kept; a recreated view has a new list, which gets it
        // and the scroll wiring again, as do the click handlers below.
        if (!::adapter.isInitialized) {
            adapter = TransactionsAdapter()
        }
        binding.recyclerView.let { recyclerView ->
            recyclerView.adapter = adapter
            recyclerView.addOnScrollListener(loadMoreListener)
            // The list's layout manager must be a LinearLayoutManager, or this cast throws.
            loadMoreListener.layoutManager = recyclerView.layoutManager as LinearLayoutManager
            binding.swipeLayout.setOnRefreshListener { onRefresh() }
        }

        // Each entry pairs a localized caption, shown in the dialog, with the fixed value sent in
        // the request. showOperationFilter maps the chosen caption back to its value by title.
        viewModel.operationTypes =
            listOf(
                SublistModel(getString(R.string.withdraw), "Withdrawal"),
                SublistModel(getString(R.string.deposit), "Deposit")
            )

        binding.btnFilter.setOnClickListener { onFilterClick(it) }
        // The batch chip acts as a toggle: with no batch set it asks for one, and with a batch set
        // it clears it and reloads from the start.
        binding.textBatch.setOnSafeClickListener {
            if (viewModel.request.batchNo == null) {
                showBatchNoDialog()
            } else {
                clearBatchNo()
                viewModel.loadTransactions(true)
            }
        }
        binding.textOperation.setOnClickListener { onOperationClick(it) }
        binding.textTargetAffiliate.setOnClickListener { onTargetAffiliateClick(it) }

        updateDateRangeVisibility()
    }

    /**
     * A swipe refresh always reloads from the start.
     */
    private fun onRefresh() {
        viewModel.loadTransactions(true)
    }

    private fun onFilterClick(view: View) {
        showStatementFilter()
    }

    private fun onOperationClick(view: View) {
        showOperationFilter()
    }

    private fun onTargetAffiliateClick(view: View) {
        showAffiliateFilter()
    }

    private fun observeViewModel() {
        viewModel.transactions.observe(viewLifecycleOwner) { response ->
            handleTransactionsResponse(response)
        }

        viewModel.affiliates.observe(viewLifecycleOwner) { response ->
            handleAffiliatesResponse(response)
        }
    }

    private fun handleTransactionsResponse(response: BaseResponse<*>) {
        when (response.status) {
            Status.LOADING -> {
                // The full-screen progress bar shows only for the first page, and only when the
                // swipe spinner is not already showing.
                if (viewModel.page == 0) {
                    if (!binding.swipeLayout.isRefreshing)
                        binding.progressBar.visibility = View.VISIBLE
                }
                binding.recyclerView.visibility = View.VISIBLE
                binding.containerEmpty.root.visibility = View.GONE
            }

            Status.SUCCESS -> {
                binding.swipeLayout.isRefreshing = false
                binding.progressBar.visibility = View.GONE
                binding.containerEmpty.root.visibility = View.GONE
                binding.containerNetwork.root.visibility = View.GONE
                // A first page scrolls to the top and replaces the old rows, while later pages are
                // appended after the loader row is removed.
                if (viewModel.page == 0) {
                    binding.recyclerView.scrollToPosition(0)
                    adapter.clear()
                }
                adapter.removeTrailingLoader()

                (response.data as ListResponse<Transaction>?)?.let { data ->
                    viewModel.applyDepositPassword(depositPassword)
                    val items = data.items
                    val total = data.total
                    // An empty or missing item list also marks the end and stops further load-more
                    // calls; only an empty first page hides the list and shows the empty state.
                    if (items.isNullOrEmpty()) {
                        if (viewModel.page == 0) {
                            binding.containerEmpty.root.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                        }
                        loadMoreListener.isEndReached = true
                    } else {
                        setLoading(true)
                        binding.swipeLayout.visibility = View.VISIBLE
                        // Pages hold up to 30 items, so a shorter page is taken as the last one.
                        // With 12 items the adapter is told there is nothing more and load-more
                        // stops; with 30 items the listener keeps asking.
                        adapter.addItems(items, total, items.size < 30)
                        binding.containerEmpty.root.visibility = View.GONE
                        loadMoreListener.isEndReached = items.size < 30
                    }
                }
            }

            Status.ERROR -> {
                // Because both the request field and the local copy are cleared, the next onResume
                // finds a blank password and prompts for it again.
                if (response.error?.errorCode == 0) {
                    // Error code 0 clears the entered deposit password
                    viewModel.request.depositPassword = ""
                    depositPassword = null
                }
                showListError(response.error)
            }

            else -> {
                // Any other status only hides the progress bar.
                binding.progressBar.visibility = View.GONE
            }
        }
    }

    /**
     * A null response or one without data is ignored. Only a list that is actually present updates
     * the view model's affiliates.
     */
    private fun handleAffiliatesResponse(response: BaseResponse<*>?) {
        response?.let {
            (it.data as ArrayList<Affiliate>?)?.let {
                viewModel.updateAffiliates(it)
            }
        }
    }

    private fun showBatchNoDialog() {
        val currentBatch = viewModel.request.batchNo?.toString()
        BatchNoDialog(currentBatch, object : OnValueListener<String> {
            override fun onValueChanged(value: String) {
                // Input that is not a number is ignored. For example, "12a" gives null, so the
                // chip, the request and the list all stay unchanged.
                value.toIntOrNull()?.let { batchNo ->
                    binding.textBatch.isChecked = true
                    binding.textBatch.setText("$batchNo")
                    viewModel.request.batchNo = batchNo
                    viewModel.loadTransactions(true)
                }
            }
        }).show(parentFragmentManager, "")
    }

    private fun showStatementFilter() {
        // The dialog starts from the current request. On apply, the returned request replaces the
        // view model's request object as a whole, the list reloads, and the clear-dates button is
        // recomputed from its dates.
        val dialog = AccountStatementFilterDialog.newInstance(viewModel.request)
        dialog.setListener(object : AccountStatementFilterDialog.FilterListener {
            override fun onFilterApplied(request: AccountStatementRequest) {
                viewModel.request = request
                viewModel.loadTransactions(true)
                updateDateRangeVisibility()
            }
        })
        dialog.show(parentFragmentManager, "")
    }

    private fun showOperationFilter() {
        val myDialog =
            AccountFilterDialog.newInstance(viewModel.operationItems, null, true)
        myDialog.setListener(object : SelectionListener {
            override fun onSelected(caption: String?) {
                // Every item is deselected and then only the match is selected again. A null
                // caption, or one without a matching title, leaves operationType null, which sends
                // no operation filter. Choosing the deposit caption, for example, sends "Deposit".
                viewModel.operationItems.forEach { it.isSelected = false }
                viewModel.operationItems.find { it.name == caption }
                    ?.isSelected = true
                if (caption != null) {
                    binding.textOperation.setText(caption)
                    binding.textOperation.isChecked = true
                } else {
                    binding.textOperation.setText(getString(R.string.operation))
                    binding.textOperation.isChecked = false
                }
                viewModel.request.operationType = viewModel.operationTypes
                    .find { it.title == caption }?.value
                viewModel.loadTransactions(true)
            }
        })
        myDialog.show(parentFragmentManager, "")
    }

    private var depositDialog: DepositDialog? = null

    private fun showDepositPasswordDialog() {
        // The dialog is built once and reused. Its dismiss callback resets the view model's
        // deposit state, and confirming stores the password in both places before reloading.
        if (depositDialog == null) {
            depositDialog = DepositDialog(
                null,
                listener = object : OnValueListener<String> {
                    override fun onValueChanged(value: String) {
                        depositPassword = value
                        viewModel.request.depositPassword = value
                        viewModel.loadTransactions(true)
                    }
                },
                titleRes = R.string.show_transaction_confirm,
                messageRes = R.string.show_transaction_confirm_message
            ) {
                viewModel.resetDepositState()
            }
        }
        try {
            // It is shown only when not already added, so repeated resumes do not stack copies. It
            // uses the child fragment manager, unlike the filter dialogs.
            if (depositDialog?.isAdded == false) {
                depositDialog?.show(childFragmentManager, "")
            }
        } catch (e: Exception) {
        }
    }

    private fun showAffiliateFilter() {
        val myDialog = AccountFilterDialog.newInstance(viewModel.affiliateItems, null, true)
        myDialog.setListener(object : SelectionListener {
            override fun onSelected(caption: String?) {
                viewModel.affiliateItems.forEach { it.isSelected = false }
                viewModel.affiliateItems.find { it.name == caption }
                    ?.isSelected = true
                if (caption != null) {
                    binding.textTargetAffiliate.setText(caption)
                    binding.textTargetAffiliate.isChecked = true
                } else {
                    binding.textTargetAffiliate.setText(getString(R.string.target_affiliate))
                    binding.textTargetAffiliate.isChecked = false
                }
                // The affiliate is found by name in the loaded affiliates. A null caption, an
                // unknown name or an index of 0 all give null, which sends no affiliate filter.
                viewModel.request.targetAffiliateIndex = viewModel.affiliates.value?.data
                    ?.find { affiliate -> affiliate.affiliateName == caption }?.affiliateIndex
                    ?.takeIf { it != 0 }
                viewModel.loadTransactions(true)
            }
        })
        myDialog.show(parentFragmentManager, "")
    }

    lateinit var biometricAuthenticator: BiometricAuthenticator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AffiliateBatchBaseBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // This is created here with the fragment's context, so it exists before onResume can call
        // authenticateWithBiometrics.
        biometricAuthenticator = BiometricAuthenticator(requireContext())

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Dismissing on pause lets the next onResume decide again whether to prompt.
        depositDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // A prompt appears only while the request has no deposit password. Once a password has
        // been entered, later resumes go straight to the list.
        if (viewModel.request.depositPassword.isBlank()) {
            if (viewModel.isBiometricRequired()) {
                authenticateWithBiometrics()
            } else {
                showDepositPasswordDialog()
            }
        }
    }

    /**
     * setupViews must run before observeViewModel, because the first transactions update can reach
     * handleTransactionsResponse, which uses the adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    private fun showListError(e: BaseError?) {
        // The base handler receives every container, so it can choose between the network, empty
        // and list views for the given error.
        handleResponseError(
            e = e,
            swipeLayout = binding.swipeLayout,
            containerNetwork = binding.containerNetwork.root,
            containerEmpty = binding.containerEmpty.root,
            recyclerView = binding.recyclerView,
            progressBar = binding.progressBar,
            loadMore = isLoading()
        )
    }

    private fun authenticateWithBiometrics() {
        // A successful biometric check submits the deposit request without a typed password. A
        // failed check falls back to the password dialog.
        biometricAuthenticator.authenticate(this) { success ->
            if (success) {
                viewModel.submitDepositRequest()
            } else {
                showDepositPasswordDialog()
            }
        }
    }

    /**
     * The flag is ignored here: every change reloads from the start.
     */
    override fun onRefreshChanged(isRefreshing: Boolean) {
        viewModel.loadTransactions(true)
    }
}
