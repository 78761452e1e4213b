/*
 * Runs a GetByKeyCall for the given code through CoroutineHelper and emits its result into the
 * calling liveData scope.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import app.remote.GetByKeyCall
import app.util.CoroutineHelper

class CodeRequestLambda (
    private val viewModel: SiteProgressViewModel,
    private val code: String
) {
    suspend operator fun LiveDataScope<Any?>.invoke() {
        // The service is read when the block runs, not when this object is built.
        val service = viewModel.serviceHolder.value
        val call = GetByKeyCall(service, code)
        val resource = CoroutineHelper.execute(call)
        emit(resource)
    }

}
