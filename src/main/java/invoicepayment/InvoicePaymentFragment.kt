package invoicepayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.databinding.InvoicePaymentBinding2
import app.ui.base.BaseFragment2
import com.elbetra.resellers.domain.enums.Status
import com.elbetra.resellers.domain.responses.users.UsersInvoice

/**
 * The invoice payment screen (invoicePaymentFragment): the invoice from the arguments, or the first
 * unpaid invoice of the user in them; Pay pays it and goes back.
 */
class InvoicePaymentFragment : BaseFragment2() {

    private val model: InvoicePaymentModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = InvoicePaymentBinding2.inflate(inflater, container, false)
        binding.setInvoiceModel(model)
        binding.lifecycleOwner = viewLifecycleOwner
        setupToolbar(binding.toolbar, false)
        val invoice = arguments?.getParcelable<UsersInvoice>("userInvoice")
        if (invoice != null) model.invoiceLiveData.value = invoice
        else arguments?.getString("userId")?.let { model.loadUnpaidInvoice(it) }
        model.invoicesResponse.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    val first = response.data?.items?.firstOrNull()
                    if (first != null) model.invoiceLiveData.value = first
                    else binding.emptyState.root.visibility = View.VISIBLE
                }
                Status.ERROR -> handleError(response.error)
                else -> {}
            }
        }
        binding.buttonPay.setOnClickListener {
            model.invoiceLiveData.value?.let { model.pay(it, binding.editRepeat.text.toString()) }
        }
        model.paymentResponse.observe(viewLifecycleOwner) { response ->
            binding.progressBar.visibility = if (response.status == Status.LOADING) View.VISIBLE else View.GONE
            when (response.status) {
                Status.SUCCESS -> NavHostFragment.findNavController(this).navigateUp()
                Status.ERROR -> handleError(response.error)
                else -> {}
            }
        }
        return binding.root
    }
}
