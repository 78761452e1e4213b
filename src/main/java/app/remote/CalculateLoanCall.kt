/*
 * Wraps one calculateLoan request for the given calculator as a suspend function object, getting
 * the service from LazyApiHolder.get on each invoke.
 */
package app.remote

import my.com.calmetor.entity.LoanCalculator

class CalculateLoanCall(val holder: LazyApiHolder, val calculator: LoanCalculator) : suspend () -> ResponseResource<*> {

    override suspend operator fun invoke(): ResponseResource<*> {
        return LazyApiHolder.get(holder).calculateLoan(calculator)
    }
}
