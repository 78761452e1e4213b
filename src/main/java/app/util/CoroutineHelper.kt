package app.util

import my.com.calmetor.entity.MyError
import my.com.calmetor.entity.MyException
import my.com.calmetor.entity.Resource
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs one call object (a service call) and gives its outcome as a Resource: SUCCESS holds the
 * retrofit2.Response, ERROR holds the server's error as a MyException, or the exception that kept
 * the call from an answer.
 */
object CoroutineHelper {

    suspend fun execute(call: suspend () -> Response<*>): Resource<Any> = try {
        val response = call()
        if (response.isSuccessful) {
            Resource.success(response)
        } else {
            val exception = MyException(serverError(response))
            Resource.error(exception.message ?: response.message(), exception)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Resource.error(e.message ?: e.toString(), e)
    }

    /** The error the server sent; an unreadable one carries the HTTP status as its code. */
    private fun serverError(response: Response<*>): MyError =
        runCatching { MyError.fromJson(response.errorBody()!!.string()) }.getOrNull()
            ?: MyError().apply { code = response.code().toString() }

    suspend fun safeApiCall(call: suspend () -> Response<*>) = execute(call)
    suspend fun runSuspend(call: suspend () -> Response<*>) = execute(call)
    suspend fun callForResource(call: suspend () -> Response<*>) = execute(call)
    suspend fun safeCall(call: suspend () -> Response<*>) = execute(call)
    suspend fun h(call: suspend () -> Response<*>) = execute(call)
    suspend fun call(call: suspend () -> Response<*>) = execute(call)
    suspend fun executeWithResult(call: suspend () -> Response<*>) = execute(call)
    suspend fun executeSubmit(call: suspend () -> Response<*>) = execute(call)
    suspend fun executeStatus(call: suspend () -> Response<*>) = execute(call)
}
