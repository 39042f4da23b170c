/*
 * Wraps an API payload with its error, message and a local Status. The methods change this same
 * instance in place, so everything holding the reference sees each change.
 */
package com.elbetra.resellers.domain.responses

import com.elbetra.resellers.domain.enums.Status

import com.google.gson.annotations.SerializedName

/**
 * status has no SerializedName, so Gson binds it to a key named status and leaves it COMPLETE when
 * that key is absent; no method here sets isSuccessful.
 */
class BaseResponse<T>(
    @SerializedName("value")
    var data: T? = null,
    @SerializedName("error")
    var error: BaseError? = null,
    @SerializedName("responseMessage")
    var responseMessage: String? = null,
    @SerializedName("isSuccessful")
    var isSuccessful: Boolean? = null,
    var status: Status = Status.COMPLETE
) {
    // Each method below updates the status (and related fields) and returns this response.


    fun data(data: T?, responseMessage: String?): BaseResponse<T> {
        this.status = Status.SUCCESS
        this.data = data
        this.responseMessage = responseMessage
        this.error = null
        return this
    }


    /**
     * Calling error(e) alone also clears any earlier data, while responseMessage is kept.
     */
    fun error(error: BaseError?, data: T? = null): BaseResponse<T> {
        this.status = Status.ERROR
        this.data = data
        this.error = error
        return this
    }


    fun loading(): BaseResponse<T> {
        this.status = Status.LOADING
        this.data = null
        this.error = null
        return this
    }


    /**
     * Unlike the two-argument overload, this keeps any earlier responseMessage.
     */
    fun data(data: T?): BaseResponse<T> {
        this.status = Status.SUCCESS
        this.data = data
        this.error = null
        return this
    }


    /**
     * Leaves data, error and message as they were.
     */
    fun complete(): BaseResponse<T> {
        this.status = Status.COMPLETE
        return this
    }

}
