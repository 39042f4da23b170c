/*
 * Displays the subscription list by binding its layout to SubscriptionViewModel. It also registers
 * itself as the view model's SubscriptionView so that refresh changes trigger a reload.
 */
package app.subscriptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.ReportSubscriptionsBinding
import app.ui.base.BaseFragment

class SubscriptionFragment : BaseFragment(), SubscriptionView {

    private val viewModel by viewModels<SubscriptionViewModel>()
    lateinit var binding: ReportSubscriptionsBinding
    lateinit var adapter: SubscriptionAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ReportSubscriptionsBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        viewModel.view = this
        // Setting the view lifecycle owner lets LiveData-bound layout expressions update while the
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        val resource = viewModel.resource.value
        // The list is read once from the current resource. Null entries are dropped, and a missing
        // resource or data gives an empty list.
        val data = resource?.data?.data?.filterNotNull() ?: emptyList()
        adapter = SubscriptionAdapter(data, viewModel)
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onRefreshChanged(value: Boolean) {
        // The new value is ignored; any refresh change triggers a reload.
        viewModel.loadSubscriptions()
    }
}
