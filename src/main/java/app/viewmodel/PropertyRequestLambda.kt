/*
 * Builds a SavePropertyCall from the view model's service holder and the property, runs it through
 * CoroutineHelper and emits the result.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import app.remote.SavePropertyCall
import my.com.calmetor.entity.Property
import app.util.CoroutineHelper

class PropertyRequestLambda(
    private val viewModel: MyDocumentViewModel,
    private val property: Property?
) {
    suspend operator fun LiveDataScope<Any?>.invoke() {
        val service = viewModel.serviceHolder.value
        // A null property throws NullPointerException before the call is built.
        val call = SavePropertyCall(service, property!!)
        val resource = CoroutineHelper.execute(call)
        emit(resource)
    }

}
