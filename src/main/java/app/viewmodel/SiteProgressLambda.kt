/*
 * Builds an UpdateProgressCall from the view model's service holder and the progress, runs it
 * through CoroutineHelper and emits the result.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import app.remote.UpdateProgressCall
import my.com.calmetor.entity.AvailableSiteProgress
import app.util.CoroutineHelper

class SiteProgressLambda (
    private val viewModel: SiteProgressViewModel,
    private val progress: AvailableSiteProgress?
) {
    suspend operator fun LiveDataScope<Any?>.invoke() {
        // The service is read when the block runs.
        val service = viewModel.serviceHolder.value
        // A null progress throws NullPointerException here.
        val call = UpdateProgressCall(service, progress!!)
        val resource = CoroutineHelper.execute(call)
        emit(resource)
    }

}
