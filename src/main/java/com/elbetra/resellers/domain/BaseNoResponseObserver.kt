/*
 * Turns an RxJava stream of Retrofit responses into states of one BaseResponse held in a LiveData.
 * It serves endpoints whose body is the payload itself, not a BaseResponse envelope. Subscribing
 * posts a loading state, each emission posts data or an error, and completion posts a complete
 * state. The same BaseResponse instance is changed and posted again each time, so observers always
 * see one object whose state changes. LiveData.setValue must run on the main thread, so the stream
 * has to deliver there.
 */
package com.elbetra.resellers.domain

import androidx.lifecycle.MutableLiveData

import com.elbetra.resellers.domain.responses.BaseError
import com.elbetra.resellers.domain.responses.BaseResponse

import io.reactivex.Observer

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import exceptions.ApiException

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Response

import io.reactivex.disposables.Disposable

open class BaseNoResponseObserver<T>(
    var liveData: MutableLiveData<BaseResponse<T>>
) : Observer<Response<T>> {

    private val baseResponse = BaseResponse<T>()

    override fun onComplete() {
        baseResponse.complete()
        liveData.setValue(baseResponse)
    }

    override fun onSubscribe(d: Disposable) {
        baseResponse.loading()
        liveData.setValue(baseResponse)
    }

    /**
     * A 2xx response with a null body becomes error code 1. A non-2xx response becomes an error
     * carrying the HTTP status code.
     */
    override fun onNext(response: Response<T>) {
        if (response.isSuccessful)
            response.body()?.let {
                baseResponse.data(it)
                liveData.setValue(baseResponse)
            } ?: run {
                baseResponse.error(BaseError(1))
                liveData.setValue(baseResponse)
            }
        else {
            baseResponse.error(generateThrowable(response.code(), response.errorBody()))
            liveData.setValue(baseResponse)
        }
    }

    override fun onError(e: Throwable) {
        baseResponse.error(generateThrowable(e))
        liveData.setValue(baseResponse)
    }

    // Error code 2 marks a connection failure, 1 any other failure
    private fun generateThrowable(t: Throwable): BaseError =
        when (t) {
            is ApiException -> BaseError(
                code = t.code
            )
            is SocketTimeoutException -> BaseError(
                code = 2
            )
            is UnknownHostException -> BaseError(
                code = 2
            )
            else -> BaseError(
                code = 1
            )
        }

    /**
     * Reads the error body as JSON. For example, a 401 with {"error_description":"x"} gives code
     * 401 and description "x". If the key is missing, optString gives an empty description. A
     * missing body falls back to code 1, and so does one that fails to parse as a JSON object.
     */
    private fun generateThrowable(code: Int, errorResponse: ResponseBody?): BaseError =
        errorResponse?.let {
            try {
                BaseError(
                    code = code,
                    description = JSONObject(it.string()).optString("error_description")
                )
            } catch (e: Exception) {
                BaseError(
                    code = 1
                )
            }
        } ?: BaseError(
            code = 1
        )
}
