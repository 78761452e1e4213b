/*
 * Serves as a liveData block: it emits loading(true), suspends on the repository registration,
 * emits loading(false), then emits the result, in that order.
 */
package app.login

import androidx.lifecycle.LiveDataScope
import my.com.calmetor.entity.Register
import my.com.calmetor.entity.Resource

/**
 * Emits a loading state around the registration request, then its result.
 */
class RegisterLoadCollector(
    private val viewModel: RegisterViewModel,
    private val register: Register?
) : suspend (LiveDataScope<Resource<*>>) -> Unit {

    override suspend fun invoke(collector: LiveDataScope<Resource<*>>) = collect(collector)

    suspend fun collect(collector: LiveDataScope<Resource<*>>) {
        collector.emit(Resource.loading(true))
        val resource =
            viewModel.repository.register(register!!)
        collector.emit(Resource.loading(false))
        collector.emit(resource)
    }
}
