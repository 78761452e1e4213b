/*
 * Requests one page of promotions, described by a PromotionSkipTake, through
 * CoroutineHelper.safeApiCall, bracketing the call with loading-true and loading-false emissions
 * and then emitting the result, or null when no input is given.
 */
package app.cysara.ui

import androidx.lifecycle.LiveDataScope
import app.util.CoroutineHelper
import app.remote.PromotionSkipTakeLambda
import my.com.calmetor.entity.PromotionSkipTake
import my.com.calmetor.entity.Resource

suspend fun LiveDataScope<Resource<*>?>.PromotionSkipTakeFetcher(
  input: PromotionSkipTake?,
  viewModel: PromotionViewModel
) {
  var data: Resource<*>? = null
  emit(Resource.loading<Any?>(true))
  if (input != null) {
    data = CoroutineHelper.safeApiCall(PromotionSkipTakeLambda(input))
  }
  emit(Resource.loading<Any?>(false))
  emit(data)
}
