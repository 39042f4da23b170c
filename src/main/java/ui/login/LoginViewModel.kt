/*
 * Backs the login screen. login requests a token on the io scheduler and delivers it to
 * tokenResult on the main thread through a BaseNoResponseObserver, and the other two methods open
 * the dashboard or the password recovery screen.
 */
package ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import com.elbetra.resellers.domain.BaseNoResponseObserver
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.TokenResponse
import com.elbetra.resellers.ui.account.ForgotActivity
import com.elbetra.resellers.ui.dashboard.DashboardActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.network.ApiClient

class LoginViewModel : BaseViewModel() {

    val tokenResult = MutableLiveData<BaseResponse<TokenResponse>>()

    fun login(username: String, password: String) {
        // The fixed "1" and "password" arguments are sent unchanged with every login.
        val tokenObservable = ApiClient.createTokenService().getToken(username,
            password, "1", "password")
        tokenObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(BaseNoResponseObserver(tokenResult))

    }

    fun openDashboard(activity: Activity?) {
        activity?.let { activity.startActivity(Intent(it, DashboardActivity::class.java)) }
        // Finishing after the launch removes login from the back stack. A null activity does
        // nothing.
        activity?.finish()
    }

    fun openForgotPassword(context: Context?) {
        context?.let { it.startActivity(Intent(it, ForgotActivity::class.java)) }
    }
}
