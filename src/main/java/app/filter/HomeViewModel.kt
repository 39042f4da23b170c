/*
 * Loads the home dashboard data, the filter option lists, the admin, affiliate, deposit balance
 * and certificate data, and exposes each result as LiveData for the screen to observe. Most
 * loaders subscribe to an apiService stream on the io scheduler, receive the result on the main
 * thread and pass it to a BaseObserver bound to one LiveData. statusLiveData merges the status of
 * the five dashboard sources, so it follows whichever of them updated last. refresh starts the
 * dashboard loads together and loadFilters starts six filter loads. The certificate is the
 * exception: it goes through executeRequest with success and failure callbacks and is stored as a
 * BaseResource.
 */
package app.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import app.ui.util.logValue
import com.elbetra.resellers.domain.BaseObserver
import com.elbetra.resellers.domain.BaseResource
import com.elbetra.resellers.domain.enums.Status
import com.elbetra.resellers.domain.responses.AffiliateGroup
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.Certificate
import com.elbetra.resellers.domain.responses.ListResponse
import com.elbetra.resellers.domain.responses.PermissionResponse
import com.elbetra.resellers.domain.responses.dashboard.CompanyAffiliate
import com.elbetra.resellers.domain.responses.dashboard.DashboardStats
import com.elbetra.resellers.domain.responses.dashboard.LatestNews
import com.elbetra.resellers.domain.responses.dashboard.PrepaidNeed
import com.elbetra.resellers.domain.responses.dashboard.UpdatedTicket
import com.elbetra.resellers.domain.responses.dashboard.UsersHome
import com.elbetra.resellers.domain.responses.users.AccountStatusFull
import com.elbetra.resellers.domain.responses.users.UserObject

class HomeViewModel : BaseViewModel() {
    val dashboardStatsLiveData = MutableLiveData<BaseResponse<ArrayList<DashboardStats>>>()
    val homeUsersLiveData = MutableLiveData<BaseResponse<ArrayList<UsersHome>>>()
    val updatedTicketsLiveData = MutableLiveData<BaseResponse<ListResponse<UpdatedTicket>>>()
    val prepaidNeededLiveData = MutableLiveData<BaseResponse<ArrayList<PrepaidNeed>>>()
    val latestAnnouncementsLiveData = MutableLiveData<BaseResponse<ListResponse<LatestNews>>>()
    /**
     * Carries only the latest status from whichever source emitted last, with no priority among
     * the five. For example, a finished ticket load arriving after a still-loading stats update
     * overwrites that update's status. The deposit balance and admin results are not sources here.
     */
    val statusLiveData = MediatorLiveData<Status>()
    private val permessionLiveData = MutableLiveData<BaseResponse<PermissionResponse>>()
    private val affiliateGroupsLiveData = MutableLiveData<BaseResponse<ArrayList<AffiliateGroup>>>()
    private val stringMapLiveData = MutableLiveData<BaseResponse<HashMap<String, String>>>()
    private val messageLiveData = MutableLiveData<BaseResponse<String>>()
    val affiliateLiveData = MutableLiveData<BaseResponse<CompanyAffiliate>>()
    val adminLiveData = MutableLiveData<BaseResponse<UserObject>>()
    val depositBalanceLiveData = MutableLiveData<BaseResponse<Float>>()
    val accountStatusFullLiveData = MutableLiveData<BaseResponse<ArrayList<AccountStatusFull>>>()
    val activeSessionsFilterLiveData = MutableLiveData<BaseResponse<ArrayList<String>>>()
    val userOrderFilterLiveData = MutableLiveData<BaseResponse<ArrayList<String>>>()
    val usersInvoiceTypesLiveData = MutableLiveData<BaseResponse<HashMap<String, String>>>()
    val usersInvoiceStatusesLiveData = MutableLiveData<BaseResponse<HashMap<String, String>>>()
    val userInvoiceOrderByLiveData = MutableLiveData<BaseResponse<ArrayList<String>>>()
    /**
     * Only this class writes the certificate state; screens see it through the read-only
     * certificateLiveData below.
     */
    private val mutableCertificateLiveData: MutableLiveData<BaseResource<BaseResponse<Certificate>>> = MutableLiveData()

    val certificateLiveData: LiveData<BaseResource<BaseResponse<Certificate>>> = mutableCertificateLiveData;


    init {
        // Each callback copies the source's status into the mediator. MediatorLiveData observes
        // its sources only while it has an active observer itself, so these callbacks run only
        // then.
        statusLiveData.addSource(homeUsersLiveData) { statusLiveData.value = it.status }
        statusLiveData.addSource(updatedTicketsLiveData) { statusLiveData.value = it.status }
        statusLiveData.addSource(dashboardStatsLiveData) { statusLiveData.value = it.status }
        statusLiveData.addSource(prepaidNeededLiveData) { statusLiveData.value = it.status }
        statusLiveData.addSource(latestAnnouncementsLiveData) { statusLiveData.value = it.status }
    }

    /**
     * All the apiService loaders share this pattern. The request runs on the io scheduler, and the
     * result is delivered on the main thread so the BaseObserver callbacks run there. Each loader
     * targets exactly one LiveData.
     */
    private fun loadUpdatedTickets() {
        apiService.updatedTickets
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(BaseObserver(updatedTicketsLiveData))
    }

    private fun loadUserInvoiceOrderBy() {
        apiService.userInvoiceOrderBy
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(BaseObserver(userInvoiceOrderByLiveData))
    }

    private fun loadUsersInvoiceStatuses() {
        apiService.usersInvoiceStatuses
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(BaseObserver(usersInvoiceStatusesLiveData))
    }

    private fun loadUsersInvoiceTypes() {
        apiService.usersInvoiceTypes
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(BaseObserver(usersInvoiceTypesLiveData))
    }

    private fun loadUserOrderFilter() {
        apiService.userOrderFilter
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(BaseObserver(userOrderFilterLiveData))
    }

    /**
     * The safe calls give null when either the resource or its inner response has no data. Only
     * the certificate is logged, while the whole resource, status included, is published.
     */
    private fun onAffiliateInfoSuccess(resource: BaseResource<BaseResponse<Certificate>>) {
        val certificate = resource.data?.data
        certificate.logValue()

        mutableCertificateLiveData.value = resource
    }

    private fun loadAccountStatusFull() {
        apiService.accountStatusFull
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(BaseObserver(accountStatusFullLiveData))
    }

    private fun loadActiveSessionsFilter() {
        apiService.activeSessionsFilter
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(BaseObserver(activeSessionsFilterLiveData))
    }

    private fun loadDashboardStats() {
        apiService.dashboardStats
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(BaseObserver(dashboardStatsLiveData))
    }

    private fun loadHomeUsers() {
        apiService.homeUsers
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(BaseObserver(homeUsersLiveData))
    }

    private fun loadLatestAnnouncements() {
        apiService.latestAnnouncements
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(BaseObserver(latestAnnouncementsLiveData))
    }

    private fun loadPrepaidNeeded() {
        apiService.prepaidNeeded
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(BaseObserver(prepaidNeededLiveData))
    }

    /**
     * The six requests run independently and in no set order, and each fills only its own LiveData
     * when it completes.
     */
    fun loadFilters() {
        loadActiveSessionsFilter()
        loadUserOrderFilter()
        loadAccountStatusFull()
        loadUsersInvoiceTypes()
        loadUsersInvoiceStatuses()
        loadUserInvoiceOrderBy()
    }

    /**
     * Public so it can be called on its own, and refresh also calls it.
     */
    fun loadAdmin() {
        apiService.admin
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(BaseObserver(adminLiveData))
    }

    fun loadAffiliate() {
        apiService.affiliate
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(BaseObserver(affiliateLiveData))
    }

    fun refresh(oldData: Boolean) {
        // Loads the dashboard when no users data has arrived yet, or when asked to
        if (homeUsersLiveData.value?.data?.isEmpty() == null || oldData) {
            loadDashboardStats()
            loadHomeUsers()
            loadPrepaidNeeded()
            loadUpdatedTickets()
            loadLatestAnnouncements()
            // The deposit balance and admin loads ride along with the refresh, but their progress
            // never reaches statusLiveData.
            loadDepositBalance()
            loadAdmin()
        }
    }

    fun loadDepositBalance() {
        apiService.depositBalance
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(BaseObserver(depositBalanceLiveData))
    }

    /**
     * A throwable with no message becomes the text "null", because toString on a null String?
     * returns that word.
     */
    private fun onAffiliateInfoFail(e: Throwable) {
        mutableCertificateLiveData.value = BaseResource.error(e.message.toString())
    }

    fun loadAffiliateCertificate() {

        // Unlike the other loaders, this request hands its outcome to the two callbacks above
        // instead of a BaseObserver, so failures become a BaseResource error rather than a
        // BaseResponse.
        executeRequest(dataManger.getAffiliateCertificate(),::onAffiliateInfoSuccess,::onAffiliateInfoFail)

    }

}
