package app.affiliate

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.BottomSheetAffiliatesBinding
import app.filter.HomeViewModel
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.Affiliate
import com.elbetra.resellers.domain.AffiliateKt.DEFAULT_AFFILIATE_ID
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson

/**
 * Bottom sheet for switching the current affiliate. The choice is saved as "pk_current_affiliate"
 * (the affiliate as JSON) and "pk_affiliate_index" (its index, sent as the AffiliateIndex header)
 * before the listener is told. It must be shown from the dashboard, whose view model it shares.
 */
class AffiliateDialog : BottomSheetDialogFragment(), AffiliateAdapter.AffiliateListener {

    private lateinit var binding: BottomSheetAffiliatesBinding
    private val viewModel: HomeViewModel by activityViewModels()
    private var listener: AffiliateListener? = null

    interface AffiliateListener {
        fun onAffiliateSelected(affiliate: Affiliate)
        fun onDismiss()
    }

    fun setListener(listener: AffiliateListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetAffiliatesBinding.inflate(inflater, container, false)
        binding.headerView.setText(R.string.nav_affiliate_title)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.affiliatesList.layoutManager = LinearLayoutManager(requireContext())
        binding.progressIndicator.visibility = View.VISIBLE
        viewModel.affiliatesLiveData.observe(viewLifecycleOwner) { response ->
            response?.data?.let { showAffiliates(it) }
        }
        // The cached list is used when there is one, so opening the sheet usually needs no request.
        viewModel.getAffiliateItems(false)
    }

    private fun showAffiliates(affiliates: ArrayList<Affiliate>) {
        binding.progressIndicator.visibility = View.GONE
        val items = ArrayList<Affiliate>()
        // "All" (id -1, index 0) heads the list; it is also what DashboardActivity assumes when
        // nothing was chosen. The adapter leaves it out of the count.
        if (affiliates.none { it.affiliateId == DEFAULT_AFFILIATE_ID }) {
            items.add(Affiliate(DEFAULT_AFFILIATE_ID, getString(R.string.all), 0))
        }
        items.addAll(affiliates)
        // Each row compares its affiliate's index with the highlight id (AffiliateItemBinding).
        val adapter = AffiliateAdapter(items, this, readCurrentAffiliate()?.affiliateIndex ?: 0)
        binding.affiliatesList.adapter = adapter
        binding.inputField.doAfterTextChanged { adapter.filter.filter(it?.toString() ?: "") }
    }

    private fun readCurrentAffiliate(): Affiliate? {
        val json = viewModel.preference.getString("pk_current_affiliate", null) ?: return null
        return try {
            Gson().fromJson(json, Affiliate::class.java)
        } catch (e: Exception) {
            null
        }
    }

    override fun onAffiliateClick(affiliate: Affiliate) {
        viewModel.preference.edit()
            .putString("pk_current_affiliate", Gson().toJson(affiliate, Affiliate::class.java))
            .putInt("pk_affiliate_index", affiliate.affiliateIndex)
            .apply()
        listener?.onAffiliateSelected(affiliate)
        dismiss()
    }

    override fun onCountChanged(count: Int) {
        binding.footerView.text = count.toString()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    companion object {
        fun newInstance() = AffiliateDialog()
    }
}
