package app.ui.util

import androidx.lifecycle.v_2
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
fun <T> v_2<BaseResource<BaseResponse<ListResponse<T>>>>.mergeListResource(
    newResource: BaseResource<BaseResponse<ListResponse<T>>>
) {
    // Items already held are prepended in place to the new list; if the new resource has no items
    // list, the old items are dropped.
    newResource.data?.data?.items?.addAll(0, e()?.data?.data?.items ?: emptyList())
    l(newResource)
}

/**
 * Sets a loading state while preserving the existing data
 */
fun <T> v_2<BaseResource<T>>.setLoadingResource() {
    // Keeps the current data, or null if there is none, so the list stays visible while the next
    // load runs.
    e().run {
        l(
            BaseResource.loading(data = this?.data)
        )
    }
}
