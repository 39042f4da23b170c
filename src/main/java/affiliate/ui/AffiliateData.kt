/*
 * Keeps the state of an affiliate change: a list of affiliates mirrored into selectable items, a
 * chosen affiliate and item count that are written into one shared ChangeRequest, and a submit
 * call whose outcome goes to changeResult. setAffiliates has to run before selectAffiliate can
 * match any name, and selectItemsCount only checks items that the caller has already put into
 * itemsCountItems. The current affiliate's name is read from a JSON value in preferences and falls
 * back to the session's main affiliate.
 */
package affiliate.ui

import app.ui.base.BaseViewModel
import app.ui.bindings.SessionCache
import androidx.lifecycle.MutableLiveData
import com.elbetra.resellers.domain.Affiliate
import com.elbetra.resellers.domain.AffiliateKt.DEFAULT_AFFILIATE_ID
import com.elbetra.resellers.domain.BaseObserver
import com.elbetra.resellers.domain.requests.business.ChangeRequest
import com.elbetra.resellers.domain.responses.BaseResponse
import com.google.gson.Gson as JsonHelper
import io.reactivex.schedulers.Schedulers as IoSchedulers
import app.dialogs.SelectableItem
import io.reactivex.android.schedulers.AndroidSchedulers

class AffiliateData : BaseViewModel() {

    /**
     * Filled in the same order as affiliateItems, so the two lists line up by position;
     * setAffiliates rebuilds both.
     */
    private val affiliates = ArrayList<Affiliate>()
    val affiliateItems = ArrayList<SelectableItem>()
    private var selectedAffiliate: Affiliate? = null

    val itemsCountItems = ArrayList<SelectableItem>()
    private var itemsCount: String? = null

    /**
     * One request object is shared: the selection methods set its affiliate and count fields, and
     * the fragment sets startSerial on it just before submitChange.
     */
    val changeRequest = ChangeRequest()
    val changeResult = MutableLiveData<BaseResponse<Boolean>>()

    private val affiliateNameResult = MutableLiveData<String?>()
    val affiliateName: String? get() = affiliateNameResult.value

    val mainAffiliate = SessionCache(preference).getCompanyAffiliate()?.mainAffiliate

    fun setAffiliates(it: ArrayList<Affiliate>?) {
        affiliates.clear()
        affiliateItems.clear()

        affiliates.addAll(it as ArrayList<Affiliate>)
        affiliates.forEach {
            affiliateItems.add(SelectableItem(it.affiliateName))
        }
    }

    fun submitChange() {
        // The request is built from the current contents of changeRequest; the call runs on the io
        // scheduler and the observer is called on the main thread.
        apiService.changeAffiliate(changeRequest.toMap())
            .subscribeOn(IoSchedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BaseObserver(changeResult))
    }

    fun loadCurrentAffiliate() {
        // Holds the stored Affiliate as a JSON string, or nothing when no affiliate has been
        // saved.
        val affiliateString = preference.getString("pk_current_affiliate", null)
        val mainAffiliateName = SessionCache(preference).getCompanyAffiliate()?.mainAffiliate

        if (affiliateString != null) {
            val affiliate = JsonHelper().fromJson(affiliateString, Affiliate::class.java)

            // An id of -1 falls back to the main affiliate's name
            if (affiliate.affiliateId == DEFAULT_AFFILIATE_ID)
                affiliateNameResult.value = mainAffiliateName
            else
                affiliateNameResult.value = affiliate.affiliateName
        } else {
            // With nothing stored, the main affiliate's name is used, which is null when the
            // session cache has no company affiliate.
            affiliateNameResult.value = mainAffiliateName
        }
    }

    fun selectAffiliate(name: String?) {
        affiliateItems.forEach {
            it.isChecked = false
        }

        // Matching is by exact title; with duplicate names only the first item is checked, and an
        // unknown name leaves every item unchecked.
        affiliateItems.find { item -> item.title == name }?.let {
            it.isChecked = true
        }

        // An unknown or null name gives null here, which sets both request fields below to null
        // and makes isSubmitable false.
        selectedAffiliate = affiliates.find {
            it.affiliateName == name
        }

        changeRequest.affiliateTypeId = selectedAffiliate?.affiliateTypeID
        changeRequest.targetAffiliate = selectedAffiliate?.affiliateIndex
    }

    fun selectItemsCount(count: String?) {
        itemsCountItems.forEach {
            it.isChecked = false
        }

        itemsCountItems.find { item -> item.title == count }?.let {
            it.isChecked = true
        }

        itemsCount = count
        // Titles come from the fragment's "1".."1000" list, so they parse, for example "25"
        // becomes 25; a null count gives null.
        changeRequest.itemsCount = itemsCount?.toInt()
    }

    /**
     * The fragment also needs a non-empty serial in its input field before it enables submit.
     */
    fun isSubmitable() = selectedAffiliate != null && itemsCount != null

}
