package app.loancalculator

import androidx.lifecycle.E_2
import app.util.CoroutineHelper
import app.remote.CalculateLoanCall
import my.com.calmetor.entity.LoanCalculator
import my.com.calmetor.entity.Resource

suspend fun E_2<Resource>.loanCalculateCollector(viewModel: LoanCalculatorViewModel, loanCalculator: LoanCalculator?) {
    // Observers receive loading true, loading false, then the response, in that order.
    this.a(Resource.loading(true))

    val response = CoroutineHelper.execute(CalculateLoanCall(viewModel.apiHolder, loanCalculator!!))

    this.a(Resource.loading(false))
    this.a(response)
}
