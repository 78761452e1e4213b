package app.ui.home

import androidx.lifecycle.LiveDataScope
import app.cache.ResourceStatus
import app.util.CoroutineHelper.safeApiCall
import app.remote.FetchRecordByTime
import my.com.calmetor.entity.Resource
import retrofit2.Response

/**
 * requestTime is forced non-null with !! only after loading(true) is emitted, so a null value
 * throws with observers still showing the loading state.
 */
class ResourceFetchLambda(
    private val repository: ResourceRepository,
    private val requestTime: Long?,
) {

    /**
     * Emits the loading status, fetches the record for [requestTime] and emits the result.
     * When the fetched body is true, a successful response carrying [requestTime] is emitted instead.
     */
    suspend operator fun invoke(scope: LiveDataScope<Resource<*>>) {

        // emit the loading status
        scope.emit(Resource.loading(true))

        // fetch the record for the given time
        val savedResource = safeApiCall(FetchRecordByTime(requestTime!!))
        // Loading is cleared before any result is emitted, so a result never arrives while
        // observers are still marked loading.
        scope.emit(Resource.loading(false))

        // if the request succeeded and the body is true,
        // emit a successful response holding the request time
        if ( savedResource.status == ResourceStatus.SUCCESS && (savedResource.data as Response<*>).body() == true ) {
            // This wraps requestTime, not the fetched body, so observers get back the time they
            // asked for.
            scope.emit( Resource.success(Response.success(requestTime)) )
            return
        }

        // otherwise emit the fetched resource as it is
        scope.emit( savedResource )
    }

}
