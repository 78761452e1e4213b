/*
 * Emits loading, runs the summary call, clears loading, then emits that call's result to
 * observers.
 */
package app.profile.callbacks

import androidx.lifecycle.liveData
import app.remote.GetSummaryCall
import app.util.CoroutineHelper
import my.com.calmetor.entity.Resource

fun loadResource(viewModel: ProfileInfoViewModel) = liveData {
    emit(Resource.loading(true))
    val result = CoroutineHelper.execute(GetSummaryCall())
    emit(Resource.loading(false))
    emit(result)
}
