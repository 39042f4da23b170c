package transfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.FragmentBusinessTransferBalanceBinding
import app.dialogs.AccountFilterDialog
import app.transfer.DepositTransferViewModel
import app.transfer.TransferView
import app.ui.base.BaseFragment
import com.elbetra.resellers.R

/** The business hub's "transfer balance" tab: moves deposit balance to another affiliate. */
class TransferFragment : BaseFragment(), TransferView {
    private val viewModel: DepositTransferViewModel by viewModels()
    private lateinit var binding: FragmentBusinessTransferBalanceBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBusinessTransferBalanceBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.setView(this)
        return binding.root
    }

    override fun showAffiliates() {
        val dialog = AccountFilterDialog.newInstance(viewModel.getAffiliateItems(), getString(R.string.prepay_affiliate_new), false)
        dialog.show(parentFragmentManager, "")
        dialog.setListener(viewModel)
    }

    override fun onRefreshChanged(isRefreshing: Boolean) = Unit
}
