/*
 * A liveData builder block that runs the RemoveItem call on repository2 for the given parameter
 * and emits loading states around it.
 */
package app.survey2

import androidx.lifecycle.LiveDataScope
import app.util.CoroutineHelper
import app.remote.RemoveItem
import my.com.calmetor.entity.Resource

class SurveyLoadCollector(
  private val viewModel: SearchViewModel,
  private val params: String?
) : suspend (LiveDataScope<Resource<*>>) -> Unit {
  // Emits a loading state around the repository call, then its result
  override suspend fun invoke(scope: LiveDataScope<Resource<*>>) {
    scope.emit(Resource.loading(true))
    // A null params throws here, after loading(true) has been emitted, so loading(false) and the
    // result are never sent.
    val resource: Resource<*> = CoroutineHelper.safeApiCall(RemoveItem(viewModel.repository2, params!!))
    scope.emit(Resource.loading(false))
    scope.emit(resource)
  }
}
