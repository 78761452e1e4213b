/*
 * Emits loading, sends the password update, clears loading, then emits the outcome.
 */
package app.profile.callbacks

import androidx.lifecycle.liveData
import app.remote.UpdatePasswordCall
import app.util.CoroutineHelper
import my.com.calmetor.entity.Resource
import my.com.calmetor.entity.UpdatePassword

fun updatePassword(viewModel: ProfileInfoViewModel, password: UpdatePassword?) = liveData {
    emit(Resource.loading(true))
    // password must be non-null, or this throws inside the LiveData block.
    val result = CoroutineHelper.execute(UpdatePasswordCall(password!!))
    emit(Resource.loading(false))
    emit(result)
}
