package incentive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.chat.ChatPresenter
import app.databinding.BusinessIncentiveProgramsBinding
import app.ui.base.BaseFragment
import com.elbetra.resellers.ui.dashboard.DashboardActivity

/** The business hub's "incentive programs" tab: the tree holds its layout only; its button opens the chat. */
class IncentiveFragment : BaseFragment(), ChatPresenter {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        BusinessIncentiveProgramsBinding.inflate(inflater, container, false).also { it.setIncentiveProgram(this) }.root

    override fun onChatClick() {
        (activity as? DashboardActivity)?.openChat()
    }

    override fun onRefreshChanged(isRefreshing: Boolean) = Unit

    companion object {
        fun newInstance() = IncentiveFragment()
    }
}
