/*
 * Runs a FindByKeyCall for the given token through CoroutineHelper and emits the result into the
 * liveData scope.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import app.remote.FindByKeyCall
import app.util.CoroutineHelper

class TokenRequestLambda(
    private val viewModel: MyDocumentViewModel,
    private val token: String?
) {
    suspend operator fun LiveDataScope<Any?>.invoke() {
        val service = viewModel.serviceHolder.value
        // A null token throws NullPointerException here.
        val call = FindByKeyCall(service, token!!)
        val resource = CoroutineHelper.execute(call)
        emit(resource)
    }

}
