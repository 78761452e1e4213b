/*
 * Runs one loan calculation and reports its progress through a LiveData scope: it emits
 * loading(true), awaits CalculateLoanCall via CoroutineHelper.execute, emits loading(false), then
 * emits the call's response. The class wraps this sequence as a suspend function value.
 */
package app.loancalculator

import androidx.lifecycle.LiveDataScope
import app.util.CoroutineHelper
import app.remote.CalculateLoanCall
import my.com.calmetor.entity.LoanCalculator
import my.com.calmetor.entity.Resource

suspend fun LiveDataScope<Resource<*>>.loanCalculateCollector(viewModel: LoanCalculatorViewModel, loanCalculator: LoanCalculator?) {
    this.emit(Resource.loading(true))

    val response = CoroutineHelper.execute(CalculateLoanCall(viewModel.apiHolder, loanCalculator!!))

    this.emit(Resource.loading(false))
    // Observers see the loading flag cleared before the response arrives.
    this.emit(response)
}

/** The calculation's coroutine block, as the view model's switch map starts it. */
class LoanCalculateCollector(
    private val viewModel: LoanCalculatorViewModel,
    private val loanCalculator: LoanCalculator?
) : suspend (LiveDataScope<Resource<*>>) -> Unit {
    override suspend fun invoke(p1: LiveDataScope<Resource<*>>) = p1.loanCalculateCollector(viewModel, loanCalculator)
}
