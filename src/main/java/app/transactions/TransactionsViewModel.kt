package app.transactions

import androidx.lifecycle.MutableLiveData
import app.dialogs.SelectableItem
import app.ui.base.BaseViewModel
import com.elbetra.resellers.domain.Affiliate
import com.elbetra.resellers.domain.BaseObserver
import com.elbetra.resellers.domain.SublistModel
import com.elbetra.resellers.domain.requests.business.AccountStatementRequest
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.ListResponse
import com.elbetra.resellers.domain.responses.business.Transaction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * View model of the account statement (transactions) tab, bound as the viewModel variable of
 * fragment_account_statement: pages of GET affiliate/deposit/accountStatement (30 a page) for
 * the request's filters, and the target affiliates (the sub-affiliates) for the affiliate filter.
 */
class TransactionsViewModel : BaseViewModel() {

    var page = 0
    var request = AccountStatementRequest()
    val transactions = MutableLiveData<BaseResponse<ListResponse<Transaction>>>()
    val affiliates = subAffiliatesLiveData
    var affiliateItems = ArrayList<SelectableItem>()
    var operationItems = ArrayList<SelectableItem>()
    var operationTypes: List<SublistModel> = emptyList()
        set(value) {
            field = value
            operationItems = value.mapTo(ArrayList()) { SelectableItem(it.title) }
        }

    init {
        getSubAffiliateItems(false)
    }

    fun loadTransactions(reset: Boolean) {
        if (reset) page = 0
        request.startIndex = page
        apiService.getAccountStatement(HashMap(request.toMap()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BaseObserver(transactions))
    }

    fun updateAffiliates(list: ArrayList<Affiliate>) {
        affiliateItems = list.mapTo(ArrayList()) { SelectableItem(it.affiliateName) }
    }

    /** The password the server accepted stays on the request for the following pages. */
    fun applyDepositPassword(password: String?) {
        password?.let { request.depositPassword = it }
    }

    fun isBiometricRequired(): Boolean =
        !(preference.getString("create_deposit_password", "") as String).isBlank()

    /** After the biometric prompt, the kept password is sent. */
    fun submitDepositRequest() {
        request.depositPassword = preference.getString("create_deposit_password", "") as String
        loadTransactions(true)
    }

    fun resetDepositState() {
        request.depositPassword = ""
    }
}
