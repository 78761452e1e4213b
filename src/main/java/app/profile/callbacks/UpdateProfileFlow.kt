/*
 * Emits loading, submits the given user for update, clears loading, then emits the call's result.
 */
package app.profile.callbacks

import androidx.lifecycle.liveData
import app.remote.UpdateUser
import app.util.CoroutineHelper
import my.com.calmetor.entity.Resource
import my.com.calmetor.entity.User

fun updateProfile(viewModel: ProfileInfoViewModel, user: User?) = liveData {
    emit(Resource.loading(true))
    // user must be non-null, or this throws.
    val result = CoroutineHelper.execute(UpdateUser(user!!))
    emit(Resource.loading(false))
    emit(result)
}
