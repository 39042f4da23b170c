/*
 * Hosts the needed prepaid cards screen. It inflates the binding, hands it the view model and
 * registers itself as the view model's listener. It then wires the two lists and swipe refresh.
 * The view model calls back to show the period dialog or to open the order screen with the chosen
 * cards.
 */
package prepaid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.base.BaseFragment
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.CardOrder
import app.databinding.BusinessPrepaidNeededBinding
import app.dialogs.AccountFilterDialog
import androidx.navigation.fragment.NavHostFragment as NavigationHelper
import orders.NeededCardOrderOrderArgs

class PrepaidNeededFragment : BaseFragment(), PrepaidNeededView {
    private lateinit var binding: BusinessPrepaidNeededBinding
    private val viewModel: NeededViewModel by viewModels()
    private lateinit var neededAdapter: NeededCardAdapter
    private lateinit var bulkAdapter: NeededItemAdapter
    private lateinit var daysDialog: AccountFilterDialog
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BusinessPrepaidNeededBinding.inflate(inflater, container, false)
        binding.setPrepaidModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // The view model keeps this reference and uses it for dialogs and navigation.
        viewModel.listener = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupLists()
    }

    private fun setupLists() {
        // Both adapters start from whatever list is loaded now, or an empty one, and both share
        // the view model as their click listener.
        neededAdapter = NeededCardAdapter(
            viewModel.neededResource.value?.data?.data ?: emptyList(),
            viewModel
        )
        binding.recyclerPrepaid.adapter = neededAdapter
        // A swipe reloads the list for the currently selected period.
        binding.swipeRefresh.setOnRefreshListener { viewModel.loadNeededCards() }
        bulkAdapter = NeededItemAdapter(
            viewModel.neededResource.value?.data?.data ?: emptyList(),
            viewModel
        )
        binding.recyclerSublists.adapter = bulkAdapter
    }

    override fun showPeriodDialog() {
        daysDialog = AccountFilterDialog.newInstance(viewModel.periodOptionsList, getString(R.string.period))
        daysDialog.show(parentFragmentManager, "")
        // The listener is set after show, so a period picked in the dialog reaches onSelected on
        // the view model.
        daysDialog.setListener(viewModel)
    }

    override fun openOrder(needed: List<CardOrder>) {
        // Navigation arguments carry the orders as an array.
        val order = NeededCardOrderOrderArgs.actionPrepaidNeededToOrder(needed.toTypedArray())
        NavigationHelper.findNavController(this).navigate(order)
    }

    override fun onRefreshChanged(refreshing: Boolean) {
        // The list reloads whatever the refreshing flag is.
        viewModel.loadNeededCards()
    }
}
