package news

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import com.elbetra.resellers.domain.BaseObserver
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.ListResponse
import com.elbetra.resellers.domain.responses.dashboard.LatestNews
import com.elbetra.resellers.ui.dashboard.news.newsDetails.NewsDetailsActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The announcements list of NewsFragment: pages of GET announcements/all, and a tapped item opens
 * NewsDetailsActivity.
 */
class NewsViewModel : BaseViewModel() {
    private val newsResponse = MutableLiveData<BaseResponse<ListResponse<LatestNews>>>()

    fun getNewsResponse(): LiveData<BaseResponse<ListResponse<LatestNews>>> = newsResponse

    fun fetchNews(startIndex: Int, rowCount: Int) {
        apiService.getAnnouncementsAll(startIndex, rowCount)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BaseObserver(newsResponse))
    }

    fun openNews(context: Context?, news: LatestNews) {
        context?.startActivity(NewsDetailsActivity.createIntent(context, news))
    }
}
