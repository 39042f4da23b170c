/*
 * Shows a support screen whose caption is the current affiliate's name in upper case. One tile
 * navigates to the next home destination, and another opens a link statistics report in a web
 * view. The caption is refreshed when the view is created and again whenever the base fragment
 * reports a refresh change.
 */
package ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.SupportLinkBinding
import app.ui.base.BaseFragment
import com.elbetra.resellers.R
import com.elbetra.resellers.ui.dashboard.DashboardActivity
import com.elbetra.resellers.ui.web.WebViewActivity
import home.HomeDirections
import java.util.Locale
import androidx.navigation.fragment.NavHostFragment

class SupportLinkFragment : BaseFragment() {
    private lateinit var binding: SupportLinkBinding

    /**
     * Any refresh change, whether starting or finishing, reruns the caption update.
     */
    override fun onRefreshChanged(refreshing: Boolean) {
        updateAffiliateName()
    }

    private fun onNavigateClick(v: View) {
        NavHostFragment.findNavController(this).navigate(
            HomeDirections.Companion.nextDirections()
        )
    }

    private fun onScanWirelessClick(v: View) {
        val intent = WebViewActivity.newIntent(
            requireContext(), "https://admin.reseller.example/Reports/LinkStats.aspx",
            R.string.link_button_scan_wireless)

        startActivity(intent)
    }

    private fun updateAffiliateName() {
        // May be called on refresh before the view has been created
        if (::binding.isInitialized) {
            // Assumes the host activity is a DashboardActivity; any other host would throw on this
            // cast.
            val affiliateName = (activity as DashboardActivity).getCurrentAffiliate().affiliateName
            // Upper-cases with the device's default locale, so the letter mapping follows that
            // locale.
            binding.setCaption(affiliateName.uppercase(Locale.getDefault()))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SupportLinkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.layoutTwo.setOnClickListener { v -> onNavigateClick(v) }
        binding.layoutThree.setOnClickListener { v -> onScanWirelessClick(v) }

        // Lets the binding observe lifecycle-aware data with this fragment as its owner.
        binding.lifecycleOwner = this
        updateAffiliateName()
    }

    companion object {
        fun newInstance(): SupportLinkFragment {
            return SupportLinkFragment()
        }
    }
}
