package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.viewmodel.CodeRequestLambda
import app.viewmodel.SiteProgressLambda
import app.viewmodel.SiteProgressViewModel
import my.com.calmetor.entity.AvailableSiteProgress

/** Turns a site progress input into its request: kind 0 the property's months, 1 a month's photos. */
class SiteProgressMapper(private val viewModel: SiteProgressViewModel, private val kind: Int) : (Any?) -> LiveData<Any?> {
    override fun invoke(input: Any?): LiveData<Any?> = liveData {
        if (kind == 0) {
            with(CodeRequestLambda(viewModel, input as String)) { this@liveData.invoke() }
        } else {
            with(SiteProgressLambda(viewModel, input as AvailableSiteProgress?)) { this@liveData.invoke() }
        }
    }
}
