/*
 * Emits a loading-true state, runs CoroutineHelper.safeApiCall with a LongRequestLambda built from
 * the id, emits loading-false, then emits the call's result.
 */
package app.cysara.ui

import androidx.lifecycle.LiveDataScope
import app.util.CoroutineHelper
import app.remote.LongRequestLambda
import my.com.calmetor.entity.Resource

suspend fun LiveDataScope<Resource<*>?>.PromotionIdFetcher(
  input: Long?,
  viewModel: PromotionViewModel
) {
  var data: Resource<*>? = null
  emit(Resource.loading<Any?>(true))
  if (input != null) {
    data = CoroutineHelper.safeApiCall(LongRequestLambda(input!!))
  }
  emit(Resource.loading<Any?>(false))
  // A null id skips the call, so null is emitted here.
  emit(data)
}
