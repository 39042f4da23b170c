package incentive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.BusinessIncentiveProgramsBinding
import app.ui.base.BaseFragment

/** The business hub's "incentive programs" tab: the tree holds its layout only, so it shows that. */
class IncentiveFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        BusinessIncentiveProgramsBinding.inflate(inflater, container, false).root

    override fun onRefreshChanged(isRefreshing: Boolean) = Unit

    companion object {
        fun newInstance() = IncentiveFragment()
    }
}
