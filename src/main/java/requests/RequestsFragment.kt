package requests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentSupportRequestsBinding
import app.ui.base.BaseFragment

/**
 * The support hub's Requests tab: the tree holds only its layout (no view model or endpoint), so
 * it shows that layout.
 */
class RequestsFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSupportRequestsBinding.inflate(inflater, container, false).root

    override fun onRefreshChanged(isRefreshing: Boolean) {}

    companion object {
        fun newInstance(): RequestsFragment = RequestsFragment()
    }
}
