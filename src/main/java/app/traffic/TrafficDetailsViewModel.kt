package app.traffic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import com.elbetra.resellers.domain.BaseNoResponseObserver
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.ListResponse
import com.elbetra.resellers.domain.responses.users.traffic.TrafficList
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Traffic of one user's sessions over a date range (GET usersession/user/{userId}), plus the
 * session picked on the chart and the unit the chart is scaled to.
 */
class TrafficDetailsViewModel : BaseViewModel() {

    val trafficResponse = MutableLiveData<BaseResponse<ListResponse<TrafficList>>>()

    /** The session shown in the legend under the chart. */
    val trafficData: LiveData<TrafficList> = MutableLiveData()

    val trafficList: LiveData<TrafficList>
        get() = trafficData

    val units = arrayOf("B", "KB", "MB", "GB", "TB")

    /** Divisor of the byte values for the current unit. */
    var base = 1f

    var unit = units[0]

    fun fetchTrafficDetails(userIndex: Int, startDate: String, endDate: String) {
        apiService.getUserTraffic(userIndex, startDate, endDate)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BaseNoResponseObserver(trafficResponse))
    }
}
