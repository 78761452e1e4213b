/*
 * Submits a lead for the view model's current property as a suspend block run in a LiveData scope.
 * It emits loading on, then loading off, then the submission result.
 */
package app.property.coroutines

import androidx.lifecycle.LiveDataScope
import app.remote.SubmitLeadAction
import app.util.CoroutineHelper
import my.com.calmetor.entity.LeadSubmission
import my.com.calmetor.entity.Resource

class LeadSubmitter(
    private val viewModel: PropertyViewModel,
    private val submission: LeadSubmission?
) : suspend (LiveDataScope<Resource<*>>) -> Unit {

    override suspend fun invoke(p1: LiveDataScope<Resource<*>>) = submit(p1)

    suspend fun submit(collector: LiveDataScope<Resource<*>>) {
        // With no property nothing is emitted; otherwise submission must be non-null, because its
        // !! throws right after loading(true) has gone out.
        if (viewModel.property == null) {
            return
        }

        collector.emit(Resource.loading(true))

        val lambda = SubmitLeadAction(
            viewModel.events,
            submission!!,
            viewModel.property!!.propertyListingCode
        )
        val result = CoroutineHelper.executeSubmit(lambda)
        collector.emit(Resource.loading(false))
        collector.emit(result)
    }
}
