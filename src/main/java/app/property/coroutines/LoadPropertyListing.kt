/*
 * Posts the current property's listing code with the repository's events through
 * CoroutineHelper.execute, emitting loading(true) before it and loading(false) then the result
 * after.
 */
package app.property.coroutines

import androidx.lifecycle.LiveDataScope
import app.util.CoroutineHelper
import my.com.calmetor.entity.Resource
import app.remote.PostJsonBody

class LoadPropertyListing(private val repository: PropertyViewModel) : suspend (LiveDataScope<Resource<*>?>) -> Unit {

    override suspend fun invoke(p1: LiveDataScope<Resource<*>?>): Unit = with(p1) {
        // With no property set, returns before emitting anything, so observers see no loading
        // state.
        if (repository.property == null) return
        emit(Resource.loading(true))
        val result = CoroutineHelper.execute(
            PostJsonBody(
                repository.events,
                repository.property!!.propertyListingCode
            )
        )
        emit(Resource.loading(false))
        emit(result)
    }
}
