/*
 * Books a new appointment or submits a reschedule, and streams the loading state followed by the
 * outcome to a LiveData collector.
 */
package app.valdavio.flow

import androidx.lifecycle.LiveDataScope
import my.com.calmetor.entity.BookAppointmentRequest
import my.com.calmetor.entity.Resource
import app.remote.BookAppointmentAction
import app.remote.SubmitAppointmentAction
import app.util.CoroutineHelper

class BookAppointmentFlow(
    private val request: BookAppointmentRequest,
    private val repository: PeldeZoViewModel
) {
    suspend operator fun invoke(collector: LiveDataScope<Resource<*>>) {
        val apiClient = repository.apiClient
        val loadingFlag = Resource.loading(true)
        collector.emit(loadingFlag)
        // isReschedule picks the action: true sends the request through SubmitAppointmentAction,
        // false through BookAppointmentAction, and both get the same client and request.
        val result = if (request.isReschedule()) {
            CoroutineHelper.execute(SubmitAppointmentAction(apiClient, request))
        } else {
            CoroutineHelper.execute(BookAppointmentAction(apiClient, request))
        }
        collector.emit(Resource.loading(false))
        collector.emit(result)
    }
}
