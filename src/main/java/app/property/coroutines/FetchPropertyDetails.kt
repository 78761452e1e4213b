/*
 * Emits loading(true), runs a StringQueryLambda on the repository's eventHolder and the property
 * code through CoroutineHelper.execute, then emits loading(false) followed by the call's result.
 */
package app.property.coroutines

import androidx.lifecycle.LiveDataScope
import app.util.CoroutineHelper
import my.com.calmetor.entity.Resource
import app.remote.StringQueryLambda

class FetchPropertyDetails(private val propertyCode: String?, private val repository: PropertyViewModel) : suspend (LiveDataScope<Resource<*>?>) -> Unit {

    override suspend fun invoke(p1: LiveDataScope<Resource<*>?>): Unit = with(p1) {
        emit(Resource.loading(true))
        // Stays null when propertyCode is null, so observers then receive loading(true),
        // loading(false) and a null value.
        var result: Resource<*>? = null
        propertyCode?.let {
            result = CoroutineHelper.execute(
                StringQueryLambda(
                    repository.eventHolder,
                    it
                )
            )
        }
        emit(Resource.loading(false))
        emit(result)
    }
}
