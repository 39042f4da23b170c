package app.component

import app.di.AnalyticsModule
import app.di.NetworkModule
import app.di.SecurePrefsProvider
import app.ui.base.BaseActivity
import app.ui.base.BaseViewModel
import com.elbetra.resellers.broadcastRecivers.TicketRateReceiver
import com.elbetra.resellers.domain.DataManger_Factory

/**
 * The dependency graph that Dagger generated from the modules: each component builds its own
 * preferences, client and services from the modules it was given, and injects them.
 */
class AppComponent private constructor(
    private val networkModule: NetworkModule,
    private val securePrefsProvider: SecurePrefsProvider
) {
    private val preferences by lazy { securePrefsProvider.createEncryptedPrefs(securePrefsProvider.context) }
    private val okHttpClient by lazy { networkModule.provideOkHttpClient(securePrefsProvider.context, preferences) }
    private val earthlinkService by lazy { networkModule.provideEarthlinkService(networkModule.provideEarthlinkRetrofit(okHttpClient)) }
    private val dataManger by lazy {
        DataManger_Factory.newInstance(earthlinkService, networkModule.provideZendeskService(networkModule.provideZendeskRetrofit(okHttpClient)))
    }

    fun inject(activity: BaseActivity) {
        activity.preferences = preferences
        activity.earthlinkService = earthlinkService
    }

    fun inject(viewModel: BaseViewModel) {
        viewModel.preference = preferences
        viewModel.apiService = earthlinkService
        viewModel.dataManger = dataManger
        viewModel.analytics = AnalyticsModule.provideAnalytics(AnalyticsModule.provideFirebaseAnalytics(securePrefsProvider.context))
    }

    fun inject(receiver: TicketRateReceiver) {
        receiver.dataManger = dataManger
    }

    class Builder {
        private var networkModule: NetworkModule = NetworkModule
        private var securePrefsProvider: SecurePrefsProvider? = null

        fun networkModule(networkModule: NetworkModule) = apply { this.networkModule = networkModule }

        fun securePrefsProvider(securePrefsProvider: SecurePrefsProvider) = apply { this.securePrefsProvider = securePrefsProvider }

        fun appModule(appModule: SecurePrefsProvider) = securePrefsProvider(appModule)

        fun build() = AppComponent(networkModule, checkNotNull(securePrefsProvider) { "SecurePrefsProvider must be set" })
    }

    companion object {
        fun builder() = Builder()
    }
}

typealias AppComponentBuilder = AppComponent

typealias DaggerAppComponent = AppComponent
