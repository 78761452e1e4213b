/*
 * Runs one available-dates lookup for the request's sales id and date range, emitting
 * loading(true), then loading(false), then the lookup result to the collector.
 */
package app.valdavio.flow

import androidx.lifecycle.LiveDataScope
import my.com.calmetor.entity.GetAvailableDatesRequest
import my.com.calmetor.entity.Resource
import app.remote.ThreeArgLookupLambda
import app.util.CoroutineHelper

class AvailableDatesFlow(
    private val repository: PeldeZoViewModel,
    private val request: GetAvailableDatesRequest
) {
    suspend operator fun invoke(collector: LiveDataScope<Resource<*>>) {
        collector.emit(Resource.loading(true))
        val result = CoroutineHelper.execute(
            ThreeArgLookupLambda(
                repository.apiClient,
                request.getSalesId(),
                request.getStartDate(),
                request.getEndDate()
            )
        )
        // Loading is switched off before the result arrives, so observers see loading end first.
        collector.emit(Resource.loading(false))
        collector.emit(result)
    }
}
