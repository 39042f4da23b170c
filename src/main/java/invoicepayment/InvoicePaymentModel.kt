package invoicepayment

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import com.elbetra.resellers.domain.BaseObserver
import com.elbetra.resellers.domain.requests.users.PaymentRequest
import com.elbetra.resellers.domain.requests.users.UserInvoiceRequest
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.ListResponse
import com.elbetra.resellers.domain.responses.users.UsersInvoice
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The invoice payment screen: the invoice shown (handed in, or the user's first unpaid one from
 * POST userpayment/usersInvoice) and its payment (POST userpayment/invoice).
 */
class InvoicePaymentModel : BaseViewModel() {

    val invoiceLiveData = MutableLiveData<UsersInvoice>()
    val invoicesResponse = MutableLiveData<BaseResponse<ListResponse<UsersInvoice>>>()
    val paymentResponse = MutableLiveData<BaseResponse<Boolean>>()

    fun loadUnpaidInvoice(userId: String) {
        val request = UserInvoiceRequest().apply {
            this.userId = userId
            userInvoiceStatus = UNPAID
        }
        apiService.getUsersInvoices(request.toMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BaseObserver(invoicesResponse))
    }

    /** Pays the invoice in full. */
    fun pay(invoice: UsersInvoice, notes: String?) {
        apiService.payInvoice(PaymentRequest(invoice.invoiceId, PAID, invoice.retailPrice.toInt(), notes = notes))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BaseObserver(paymentResponse))
    }

    companion object {
        // Keys of the cached user/filter/userinvoicestatuses.
        private const val UNPAID = "0"
        private const val PAID = "1"
    }
}
