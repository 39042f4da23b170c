package newsdetails

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import com.elbetra.resellers.domain.BaseObserver
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.dashboard.LatestNews
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Holds one announcement for NewsDetailsActivity: either loaded by id or handed over by the
 * fragment that shows it, and the toolbar title taken from it.
 */
class NewsDetailsViewModel : BaseViewModel() {
    val title = MutableLiveData<String>()
    val newsResponse = MutableLiveData<BaseResponse<LatestNews>>()

    /**
     * GET announcements/{id}; the result goes to newsResponse.
     */
    fun loadNews(id: Int) {
        apiService.getAnnouncementsById(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BaseObserver(newsResponse))
    }
}
