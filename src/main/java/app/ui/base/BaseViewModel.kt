/*
 * Base view model that fills its API service, data manager, preferences and analytics fields by
 * dependency injection at construction, then offers Rx request helpers and affiliate, account and
 * permission loaders that feed LiveData. The component field is declared before the init block, so
 * it exists when inject runs, and the lateinit fields are set once construction ends.
 * Subscriptions added to disposables are released in onCleared. Saved accounts live in preferences
 * as one JSON map under a single key, and affiliate lists are cached through SessionCache.
 */
package app.ui.base

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.component.AppComponent
import app.component.AppComponentBuilder
import app.di.NetworkModule
import app.di.SecurePrefsProvider
import app.ui.bindings.SessionCache
import com.elbetra.resellers.EarthlinkApplication
import com.elbetra.resellers.communication.interfaces.EarthlinkService
import com.elbetra.resellers.domain.Affiliate
import com.elbetra.resellers.domain.BaseNoResponseObserver
import com.elbetra.resellers.domain.BaseObserver
import com.elbetra.resellers.domain.DataManger
import com.elbetra.resellers.domain.SavedAccount
import com.elbetra.resellers.domain.interfaces.IAnalytics
import com.elbetra.resellers.domain.responses.Account
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.PermissionResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.reflect.KFunction1

abstract class BaseViewModel : ViewModel() {
    private val component: AppComponent = AppComponentBuilder.builder()
        .networkModule(NetworkModule)
        .securePrefsProvider(SecurePrefsProvider(EarthlinkApplication.appContext()))
        .build()
    lateinit var apiService: EarthlinkService
    lateinit var dataManger: DataManger
    lateinit var preference: SharedPreferences
    lateinit var analytics: IAnalytics

    /**
     * A missing or empty preference yields a new empty map; otherwise Gson rebuilds the map,
     * turning the JSON object's string keys back into Int keys.
     */
    fun getSavedAccounts(): HashMap<Int, SavedAccount> {
        val savedAccounts = preference.getString("pk_saved_accounts", "")
        return if (!savedAccounts.isNullOrEmpty()) {
            Gson()
                .fromJson<HashMap<Int, SavedAccount>>(
                    savedAccounts,
                    object : TypeToken<HashMap<Int?, SavedAccount?>?>() {}.type
                )
        } else {
            HashMap()
        }
    }

    fun saveAccounts(accounts: ArrayList<SavedAccount>) {
        // List positions become the keys, so [a, b] is stored as {0: a, 1: b}, replacing whatever
        // map was saved before.
        val accountsMap = accounts.mapIndexed { index, value -> index to value }.toMap()

        val jsonSaved = Gson().toJson(accountsMap)
        preference.edit().putString("pk_saved_accounts", jsonSaved).apply()
    }

    fun saveAccountsMap(accounts: HashMap<Int, SavedAccount>) {
        val jsonSaved = Gson().toJson(accounts)
        preference.edit().putString("pk_saved_accounts", jsonSaved).apply()
    }

    protected val disposables = CompositeDisposable()

    val accountsResponse = MutableLiveData<BaseResponse<ArrayList<Account>>>()
    val permissionsResponse = MutableLiveData<BaseResponse<PermissionResponse>>()
    val affiliatesResponse = MutableLiveData<BaseResponse<ArrayList<Affiliate>>>()

    init {
        initNetworkClient()
    }

    private fun initNetworkClient() {
        component.inject(this)
    }

    /**
     * Declared as a member extension, so it is only callable inside this class and its subclasses;
     * a null composite leaves the disposable untracked.
     */
    fun Disposable.addTo(compositeDisposable: CompositeDisposable?): Disposable {
        compositeDisposable?.add(this)
        return this
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Runs the request on the io scheduler, delivers results on the main thread and tracks the
     * subscription in disposables; with onError null only the success consumer is subscribed.
     */
    protected fun <T> executeRequest(
        request: Single<T>,
        onSuccess: (T) -> Unit,
        onError: ((Throwable) -> Unit)?
    ) {
        request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .let { single ->
                onError?.let {
                    return@let single.subscribe(
                        onSuccess,
                        it
                    )
                } ?: return@let single.subscribe(onSuccess)
            }
            .addTo(disposables)
    }

    /**
     * The map block runs only while the result has an active observer, and each emission,
     * including one served from cache, writes its data back into SessionCache.
     */
    val affiliatesLiveData = affiliatesResponse.map {
        SessionCache(preference).setUserAffiliates(it.data)
        it
    }

    private val subAffiliatesResponse = MutableLiveData<BaseResponse<ArrayList<Affiliate>>>()
    val subAffiliatesLiveData = subAffiliatesResponse.map {
        SessionCache(preference).setUserSubAffiliates(it.data)
        it
    }

    /**
     * forceUpdate defaults to true, so only an explicit false with a non-null cached list skips
     * the network; that cached list is set synchronously on affiliatesResponse, so this path must
     * run on the main thread.
     */
    fun getAffiliateItems(forceUpdate: Boolean = true) {
        val cachedAffiliates = SessionCache(preference).getUserAffiliates()
        if (cachedAffiliates != null && !forceUpdate) {
            val cacheResponse =
                BaseResponse(cachedAffiliates)
                    .data(cachedAffiliates)
            affiliatesResponse.value = cacheResponse
        } else {
            apiService.affiliates
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    BaseNoResponseObserver(affiliatesResponse)
                )
        }
    }


    /**
     * Same cache-or-network rule as getAffiliateItems, applied to sub-affiliates; results reach
     * subAffiliatesLiveData, the only public view of the private response holder.
     */
    fun getSubAffiliateItems(forceUpdate: Boolean = true) {
        val cachedAffiliates = SessionCache(preference).getUserSubAffiliates()
        if (cachedAffiliates != null && !forceUpdate) {
            val cacheResponse =
                BaseResponse(cachedAffiliates)
                    .data(cachedAffiliates)
            subAffiliatesResponse.value = cacheResponse
        } else {
            apiService.subAffiliates
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    BaseNoResponseObserver(subAffiliatesResponse)
                )
        }
    }


    /**
     * Unlike the affiliate loaders, no cache is consulted; the request always goes to the API
     * service.
     */
    fun fetchAllAccounts() {
        apiService.allAccounts
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                BaseObserver(accountsResponse)
            )
    }

    fun fetchPermissions() {
        apiService.permissions
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                BaseObserver(permissionsResponse)
            )
    }
}
