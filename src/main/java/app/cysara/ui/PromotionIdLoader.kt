/*
 * Emits a loading-true state, passes a DeleteRecordAction built from the id to
 * CoroutineHelper.safeApiCall, emits loading-false, then emits that call's result.
 */
package app.cysara.ui

import androidx.lifecycle.LiveDataScope
import app.util.CoroutineHelper
import app.remote.DeleteRecordAction
import my.com.calmetor.entity.Resource

suspend fun LiveDataScope<Resource<*>?>.PromotionIdLoader(
  input: Long?,
  viewModel: PromotionViewModel
) {
  var data: Resource<*>? = null
  emit(Resource.loading<Any?>(true))
  if (input != null) {
    data = CoroutineHelper.safeApiCall(DeleteRecordAction(input!!))
  }
  emit(Resource.loading<Any?>(false))
  // Without an id no request is made and null is emitted.
  emit(data)
}
