/*
 * Fetches the support phone list on an IO thread and publishes it on the main thread to the
 * LiveData the fragment observes.
 */
package support.phones

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.support.PhoneResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class SupportPhonesViewModel constructor() : BaseViewModel() {
    private val responseLiveData = MutableLiveData<BaseResponse<ArrayList<PhoneResponse>>>()

    fun loadSupportPhones() {
        // Observing on the main thread lets postResponse assign LiveData.value directly. A failed
        // request goes to ignoreError and emits nothing.
        val disposable = apiService.getSupportPhones()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> postResponse(response) }, { error -> ignoreError(error) })
        disposable.addTo(disposables)
    }

    private fun postResponse(response: Response<ArrayList<PhoneResponse>>) {
        // Retrofit's body() is null for a non-successful HTTP status, so data may be null.
        responseLiveData.value = BaseResponse(data = response.body())
    }

    private fun ignoreError(error: Throwable) {

    }

    fun getResponseLiveData(): MutableLiveData<BaseResponse<ArrayList<PhoneResponse>>> {
        return responseLiveData
    }
}
