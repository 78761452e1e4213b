/*
 * Emits, through the given LiveData scope, the result of a GetCountCall run via CoroutineHelper
 * with the view model's requestLimiter.
 */
package app.ui.home

import androidx.lifecycle.LiveDataScope
import app.remote.GetCountCall
import app.util.CoroutineHelper

class FetchAndEmit(private val owner: SearchViewModel) {
    suspend operator fun invoke(value: LiveDataScope<Any?>) {
        val result = CoroutineHelper.execute(GetCountCall(owner.requestLimiter))
        value.emit(result)
    }
}
