package affiliates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.affiliate.AffiliateViewModel
import app.databinding.ReportAffiliateGroupBinding
import app.ui.base.BaseFragment

/**
 * The reports' affiliate group tab: fragment_report_affiliate_group bound to AffiliateViewModel.
 */
class AffiliateGroupFragment : BaseFragment() {

    private val viewModel: AffiliateViewModel by viewModels()
    private lateinit var binding: ReportAffiliateGroupBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ReportAffiliateGroupBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onRefreshChanged(isRefreshing: Boolean) {
        viewModel.refresh()
    }
}
