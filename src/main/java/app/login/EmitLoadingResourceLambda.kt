/*
 * Suspend lambda for a LiveData builder that emits loading true, awaits the remote delete call
 * built from the query through CoroutineHelper, emits loading false, then emits the call's
 * resource.
 */
package app.login

import androidx.lifecycle.LiveDataScope
import app.util.CoroutineHelper
import my.com.calmetor.entity.Resource
import app.remote.DeleteCall

class EmitLoadingResourceLambda(
    private val viewModel: ForgotPasswordViewModel,
    private val query: String?
) : suspend (LiveDataScope<Resource<Any>>) -> Unit {
    // Emits a loading state around the remote call, then the call's result
    override suspend operator fun invoke(emitter: LiveDataScope<Resource<Any>>) {
        emitter.emit(Resource.loading(true))
        // The query must be non-null, or the !! throws after loading true has already been
        // emitted.
        val resource = CoroutineHelper.callForResource(DeleteCall(query!!)) as Resource<Any>
        emitter.emit(Resource.loading(false))
        emitter.emit(resource)
    }
}
