/*
 * Holds a result with a status, optional data and optional message; the factory methods fix the
 * status, and noResult gives no data and an empty message instead of null.
 */
package com.elbetra.resellers.domain

data class BaseResource<out T>(val status: Status, val data: T?, val message: String?) {
    companion object {
        
        fun <T> loading(data: T?): BaseResource<T> {
            return BaseResource(Status.LOADING, data, null)
        }

        fun <T> success(data: T?): BaseResource<T> {
            return BaseResource(Status.SUCCESS, data, null)
        }

        fun <T> error(message: String? = null, data: T? = null): BaseResource<T> {
            return BaseResource(Status.ERROR, data, message)
        }

        fun <T> noResult(): BaseResource<T> {
            return BaseResource(Status.NO_RESULT, null, "")
        }
    }
}
