package invoicepayment

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import com.elbetra.resellers.domain.responses.users.UsersInvoice

/**
 * Holds the invoice being paid, shown by the invoice rows of the payment screen.
 */
class InvoicePaymentModel : BaseViewModel() {

    val invoiceLiveData = MutableLiveData<UsersInvoice>()
}
