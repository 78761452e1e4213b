/*
 * Sends the lead submission with the current property's listing code through
 * CoroutineHelper.execute, emitting loading(true) before it and loading(false) then the result
 * after.
 */
package app.property.coroutines

import androidx.lifecycle.LiveDataScope
import app.util.CoroutineHelper
import my.com.calmetor.entity.LeadSubmission
import my.com.calmetor.entity.Resource
import app.remote.SubmissionSendLambda

class SubmitLead(private val repository: PropertyViewModel, private val leadSubmission: LeadSubmission?) : suspend (LiveDataScope<Resource<*>?>) -> Unit {

    override suspend fun invoke(p1: LiveDataScope<Resource<*>?>): Unit = with(p1) {
        // With no property set, returns before emitting anything, so observers see no loading
        // state.
        if (repository.property == null) return
        emit(Resource.loading(true))
        // leadSubmission must be non-null here; otherwise the !! throws after loading(true) has
        // already been emitted.
        val result = CoroutineHelper.execute(
            SubmissionSendLambda(
                repository.events,
                leadSubmission!!,
                repository.property!!.propertyListingCode
            )
        )
        emit(Resource.loading(false))
        emit(result)
    }
}
