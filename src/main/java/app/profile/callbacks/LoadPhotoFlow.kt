/*
 * Emits loading, fetches detail for the view model's key, clears loading, then emits the result.
 */
package app.profile.callbacks

import androidx.lifecycle.liveData
import app.remote.GetDetailCall
import app.util.CoroutineHelper
import my.com.calmetor.entity.Resource

fun loadPhoto(viewModel: ProfileInfoViewModel) = liveData {
    emit(Resource.loading(true))
    val key: String? = viewModel.key
    // Without a key no call is made and null is emitted.
    val result = if(key == null) {
        null
    } else {
        CoroutineHelper.execute(GetDetailCall(key))
    }
    emit(Resource.loading(false))
    emit(result)
}
