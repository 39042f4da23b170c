/*
 * Holds the articles screen's state: a LiveData for one TicketArticle plus plain fields that
 * mirror the navigation arguments.
 */
package app.tickets3

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import com.elbetra.resellers.domain.responses.support.TicketArticle

class TicketsArticlesViewModel : BaseViewModel() {
    val articles = MutableLiveData<TicketArticle>()
    var affiliateName : String = ""
    var categoryId : Int? = null
    var canCreateTicket : Boolean = false
    var departmentName : String? = null
}
