package app.remote

import my.com.calmetor.entity.LoanCalculator

class CalculateLoanCall(val holder: LazyApiHolder, val calculator: LoanCalculator) {

    suspend operator fun invoke(): Any? {
        // The calculator is sent as given, with no validation here.
        return LazyApiHolder.get(holder).calculateLoan(calculator)
    }
}
