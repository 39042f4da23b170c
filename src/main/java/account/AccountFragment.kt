package account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.ReportMyAccountFragmentBinding
import app.ui.base.BaseFragment
import app.ui.reports.ReportViewModel

/**
 * The reports' "My account" tab: fragment_report_my_account bound to ReportViewModel.
 */
class AccountFragment : BaseFragment() {

    private val viewModel: ReportViewModel by viewModels()
    private lateinit var binding: ReportMyAccountFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ReportMyAccountFragmentBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onRefreshChanged(isRefreshing: Boolean) {
        viewModel.refresh()
    }
}
