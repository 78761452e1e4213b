/*
 * Loads data for one information type through repository2 as a liveData builder block.
 */
package app.survey2

import androidx.lifecycle.LiveDataScope
import app.cache.InformationType
import app.util.CoroutineHelper
import app.remote.IndexedFetchLambda
import my.com.calmetor.entity.Resource

class SurveyByIdLoadCollector(
  private val viewModel: SearchViewModel,
  private val params: InformationType
) : suspend (LiveDataScope<Resource<*>>) -> Unit {
  // Emits a loading state around the repository call, then its result
  override suspend fun invoke(scope: LiveDataScope<Resource<*>>) {
    // Observers see three emissions in order: loading on, loading off, then the result. This lets
    // them hide progress before handling the result.
    scope.emit(Resource.loading(true))
    val resource: Resource<*> =
      CoroutineHelper.safeApiCall(IndexedFetchLambda(viewModel.repository2, params.value))
    scope.emit(Resource.loading(false))
    scope.emit(resource)
  }
}
