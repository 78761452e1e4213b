/*
 * Emits a loading flag, runs the default status fetch, clears the flag, then emits its result as
 * LiveData.
 */
package app.profile.callbacks

import androidx.lifecycle.liveData
import app.remote.FetchStatusDefault
import app.util.CoroutineHelper
import my.com.calmetor.entity.Resource

fun loadData(viewModel: ProfileInfoViewModel) = liveData {
    emit(Resource.loading(true))
    val result = CoroutineHelper.executeStatus(FetchStatusDefault())
    emit(Resource.loading(false))
    emit(result)
}
