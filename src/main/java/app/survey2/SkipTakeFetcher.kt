/*
 * Acts as a suspend block over a LiveDataScope, the shape a liveData builder accepts. invoke hands
 * the scope to load, which runs QueryStateNameList with the SkipTake given at construction.
 */
package app.survey2

import androidx.lifecycle.LiveDataScope
import app.remote.QueryStateNameList
import app.util.CoroutineHelper
import my.com.calmetor.entity.Resource
import my.com.calmetor.entity.SkipTake

class SkipTakeFetcher(
    private val viewModel: SkipTakeViewModel,
    private val take: SkipTake?,
) : suspend (LiveDataScope<Resource<*>>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Resource<*>>) = scope.load()

    // Emits the loading states around the call, then its result
    suspend fun LiveDataScope<Resource<*>>.load() {
        Resource.loading(true).also {
            emit(it)
        }
        // A null take throws here, after loading(true) was already emitted, and nothing further is
        // emitted.
        val skipTake = take!!
        val result = CoroutineHelper.execute(QueryStateNameList(skipTake))
        Resource.loading(false).also {
            emit(it)
        }
        emit(result)
    }
}
