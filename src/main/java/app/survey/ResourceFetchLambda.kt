/*
 * Adapts a no-argument session fetch to a LiveData builder block, so the observer gets progress
 * states and the outcome on one stream.
 */
package app.survey

import androidx.lifecycle.LiveDataScope
import app.remote.FetchSessionWithoutArgs
import app.util.CoroutineHelper
import my.com.calmetor.entity.Resource

class ResourceFetchLambda(private val repository: SurveyViewModel) {

    // Emits a loading state around the request, then the request's result.
    suspend operator fun invoke(
        streamCollector: LiveDataScope<Resource<*>>
    ) {
        streamCollector.emit(Resource.loading(true))
        val localCollector = CoroutineHelper.callForResource(FetchSessionWithoutArgs())
        // Loading is switched off before the result is emitted, so the progress indicator hides
        // first.
        streamCollector.emit(Resource.loading(false))
        streamCollector.emit(localCollector)
    }

}
