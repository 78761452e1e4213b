/*
 * Turns a Retrofit response or a thrown error into one of three results: success with a body and
 * link header, empty, or error with a message. Callers branch on the sealed subclasses instead of
 * on status codes and exceptions.
 */
package my.com.calmetor.entity

import my.com.calmetor.MyApplication
import my.com.calmetor.R
import retrofit2.Response
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

sealed class ApiResponse<T> {
    companion object {
        fun <T> create(error: Throwable): ApiErrorResponse<T> {
            // Timeouts and unknown hosts map to the noConnection string. MyException keeps its own
            // message, and anything else gets uncaughtError.
            val errorMessage: String? = if (error is TimeoutException || error is SocketTimeoutException || error is UnknownHostException) {
                MyApplication.instance?.applicationContext?.getString(R.string.noConnection)
            } else {
                when (error) {
                    is MyException -> error.message
                    else -> MyApplication.instance?.applicationContext?.getString(R.string.uncaughtError)
                }
            }

            return ApiErrorResponse(errorMessage ?: "unknown error")
        }

        fun <T> create(response: Response<T>): ApiResponse<T> {
            return if (response.raw().isSuccessful) {
                val body = response.body()
                // A 2xx response with no body counts as empty. So does a 204, even if a body was
                // parsed.
                if (body == null || response.raw().code == 204) {
                    ApiEmptyResponse()
                } else {
                    val linkHeader = response.raw().headers["link"]
                    ApiSuccessResponse(body = body, links = linkHeader)
                }
            } else {
                var message = response.errorBody()?.string()
                // An empty error body falls back to the HTTP status message. For example, a 404
                // with no body yields its reason phrase.
                if (message.isNullOrEmpty()) {
                    message = response.raw().message
                }
                ApiErrorResponse(errorMessage = message ?: "unknown error")
            }
        }
    }
}

/**
 * A successful call with a body; links is the raw "link" header, or null when absent.
 */
data class ApiSuccessResponse<T>(val body: T, val links: String?) : ApiResponse<T>()
