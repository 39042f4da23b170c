package app.ui.util

import androidx.lifecycle.MutableLiveData
import com.elbetra.resellers.domain.BaseResource
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.ListResponse

/**
 * Merges a paginated list resource with the current one
 *
 * The items already held are inserted before the items of [newResource],
 * which then becomes the new value.
 *
 * @param newResource The new resource to merge
 */
fun <T, R : BaseResource<BaseResponse<ListResponse<T>>>?> mergeListResource(
    liveData: MutableLiveData<R>,
    newResource: R
) {
    // Items already held are prepended in place to the new list; if the new resource has no items
    // list, the old items are dropped.
    newResource?.data?.data?.items?.addAll(0, liveData.getValue()?.data?.data?.items ?: emptyList())
    liveData.postValue(newResource)
}

/**
 * Sets a loading state while preserving the existing data
 */
fun <T> setLoadingResource(liveData: MutableLiveData<BaseResource<T>?>) {
    // Keeps the current data, or null if there is none, so the list stays visible while the next
    // load runs.
    liveData.getValue().run {
        liveData.postValue(
            BaseResource.loading(data = this?.data)
        )
    }
}

object ResourceListUtils {
    fun <T, R : BaseResource<BaseResponse<ListResponse<T>>>?> mergeListResource(liveData: MutableLiveData<R>, newResource: R) =
        app.ui.util.mergeListResource(liveData, newResource)

    fun <T> setLoadingResource(liveData: MutableLiveData<BaseResource<T>?>) = app.ui.util.setLoadingResource(liveData)
}
