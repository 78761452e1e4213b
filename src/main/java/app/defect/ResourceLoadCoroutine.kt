package app.defect

import androidx.lifecycle.LiveDataScope
import app.util.CoroutineHelper
import app.remote.FetchDefaultLambda
import my.com.calmetor.entity.Resource

class ResourceLoadCoroutine(private val owner: EventViewModel) {
    // Emits a loading flag around the request, then the request's result.
    suspend fun invoke(collector: LiveDataScope<Resource<*>>) {
        collector.emit(Resource.loading(true))
        val savedResource = CoroutineHelper.safeApiCall(FetchDefaultLambda()) as Resource<*>
        // The loading flag is cleared before the result is emitted, so observers see loading end
        // before the data or error arrives.
        collector.emit(Resource.loading(false))
        collector.emit(savedResource)
    }
}
