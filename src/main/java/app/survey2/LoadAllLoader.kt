/*
 * Acts as a suspend block over a LiveDataScope, the shape a liveData builder accepts. invoke hands
 * the scope to load, which brackets one FetchSessionStatus call with loading flags.
 */
package app.survey2

import androidx.lifecycle.LiveDataScope
import app.remote.FetchSessionStatus
import app.util.CoroutineHelper
import my.com.calmetor.entity.Resource

class LoadAllLoader(
    private val viewModel: SkipTakeViewModel,
) : suspend (LiveDataScope<Resource<*>>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Resource<*>>) = scope.load()

    // Emits the loading states around the call, then its result
    suspend fun LiveDataScope<Resource<*>>.load() {
        Resource.loading(true).also {
            emit(it)
        }
        // Suspends until the call returns, so loading(true) stays the latest value for the whole
        // call.
        val result = CoroutineHelper.execute(FetchSessionStatus())
        Resource.loading(false).also {
            emit(it)
        }
        emit(result)
    }
}
