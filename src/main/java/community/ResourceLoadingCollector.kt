/*
 * Produces the LiveData values for a keyword search: it emits loading true, runs the page-loading
 * action once, then emits loading false and the fetched result.
 */
package community

import androidx.lifecycle.LiveDataScope
import app.util.CoroutineHelper
import app.remote.LoadPageAction
import kotlin.jvm.internal.Ref
import my.com.calmetor.entity.Resource

class ResourceLoadingCollector(
    viewModel: NewViewModel,
    keyword: String?,
) {
    val viewModel: NewViewModel
    val keyword: String?

    init {
        this.viewModel = viewModel
        this.keyword = keyword
    }

    suspend fun collect(latestValue: LiveDataScope<Any?>) {
        // emit the LOADING status
        latestValue.emit(Resource.loading(true))

        val tmpInt = Ref.ObjectRef<Any?>()
        // If sectionType is null no action runs and null is emitted as the result; with a section
        // set, a null keyword throws at the !!.
        viewModel.sectionType?.toInt()?.let { LoadPageAction(viewModel.repository, keyword!!, it) }?.let {
            tmpInt.element = CoroutineHelper.execute(
                it
            )
        }
        // The loading-false value comes before the result, so observers clear the spinner first.
        latestValue.emit(Resource.loading(false))
        latestValue.emit(tmpInt.element)
    }
}
