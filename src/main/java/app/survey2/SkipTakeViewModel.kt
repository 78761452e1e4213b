package app.survey2

import androidx.lifecycle.H_2
import androidx.lifecycle.U_2
import androidx.lifecycle.a0_2
import androidx.lifecycle.b0_2
import app.remote.RemoteDataSource
import my.com.calmetor.entity.Resource
import my.com.calmetor.entity.SkipTake

class SkipTakeViewModel : b0_2() {
    val repository = RemoteDataSource()
    var pageNumber = 0

    val skipTakeInput = H_2<SkipTake>()
    /**
     * skipTakeOutput is derived from skipTakeInput, so it only changes when setSkipTake pushes a
     * value.
     */
    val skipTakeOutput = a0_2.a(skipTakeInput, PagingInvoker(this, 0))

    val resourceInput = H_2<Resource<Any>>()
    val resourceOutput = a0_2.a(resourceInput, PagingInvoker(this, 1))

    val surveySource = U_2.f(c6.d_2.b, SurveySourceLoader(this))

    val filterResults = U_2.f(c6.d_2.b, FilterResultsLoader(this))

    val filterSource = U_2.f(c6.d_2.b, FilterSourceLoader(this))

    /**
     * Each call replaces the current input value that skipTakeOutput is built from.
     */
    fun setSkipTake(skipTake: SkipTake) {
        skipTakeInput.k(skipTake)
    }
}
