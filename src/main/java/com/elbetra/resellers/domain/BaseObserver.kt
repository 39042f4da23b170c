/*
 * Turns an RxJava stream of Retrofit responses, whose bodies are BaseResponse envelopes, into
 * states of one BaseResponse held in a LiveData. Subscribing posts loading, each emission posts
 * data or an error, and completion posts complete. The same instance is changed and posted again
 * each time. Success is judged by the envelope's contents as well as the HTTP status, and failures
 * reuse the error object the server put in the envelope when there is one.
 */
package com.elbetra.resellers.domain

import androidx.lifecycle.MutableLiveData

import com.elbetra.resellers.domain.responses.BaseError
import com.elbetra.resellers.domain.responses.BaseResponse

import io.reactivex.Observer

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import exceptions.ApiException

import retrofit2.Response

import io.reactivex.disposables.Disposable

open class BaseObserver<T>(
        private var liveData: MutableLiveData<BaseResponse<T>>
) : Observer<Response<BaseResponse<T>>> {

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
     * Success needs a 2xx status, a body, a null envelope error and non-null data. For example, a
     * 200 body that carries both data and an error still counts as a failure. In that case the
     * error is posted together with that data.
     */
    override fun onNext(response: Response<BaseResponse<T>>) {
        if (response.isSuccessful) {
            response.body()?.let { responseBody ->
                if (responseBody.error == null && responseBody.data != null) {
                    baseResponse.data(responseBody.data, responseBody.responseMessage)
                    liveData.setValue(baseResponse)
                } else {
                    baseResponse.error(error = generateError(response), data = response.body()?.data)
                    liveData.setValue(baseResponse)
                }
            } ?: run {
                baseResponse.error(error = generateError(response), data = response.body()?.data)
                liveData.setValue(baseResponse)
            }
        } else {
            // Retrofit leaves body() null for non-2xx responses, so generateError falls through to
            // code 1 here.
            baseResponse.error(generateError(response))
            liveData.setValue(baseResponse)
        }
    }

    override fun onError(e: Throwable) {
        baseResponse.error(generateThrowable(e))
        liveData.setValue(baseResponse)
    }

    /**
     * Returns the envelope's own error when the body has one, otherwise a generic code 1 error.
     */
    private fun generateError(response: Response<BaseResponse<T>>): BaseError =
        when {
            response.body()?.error != null -> response.body()!!.error!!
            else -> BaseError(
                code = 1
            )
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

}
