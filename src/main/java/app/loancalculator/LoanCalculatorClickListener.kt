/*
 * Handles the two buttons of the loan input screen. One closes the activity. The other checks that
 * price, loan period, interest rate and down payment are all non-empty, then stores the bound
 * calculator in the shared model and sets its step to 1. Fields are read from the fragment's
 * binding at click time, so onCreateView must have run first.
 */
package app.loancalculator

import android.text.TextUtils
import android.view.View
import app.util3.ViewUtils
import my.com.calmetor.R

/**
 * Action 0 calls finish() on fragment.requireActivity(); any other value validates the four inputs and, if all
 * are filled, advances the step.
 */
class LoanCalculatorClickListener(
    private val fragment: LoanCalculatorFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.requireActivity().finish()
            else -> {
                ViewUtils.hideKeyboard(view)

                // Trimming makes an input of only spaces count as empty.
                val price = fragment.binding.inputPrice.text.toString().trim()
                val loanPeriod = fragment.binding.loanPeriodInput.text.toString().trim()
                val interestRate = fragment.binding.interestRateInput.text.toString().trim()
                val downPayment = fragment.binding.inputDownPayment.text.toString().trim()

                var cancel = false
                var focusView: View? = null

                // Only the first empty field is reported
                if (TextUtils.isEmpty(price)) {
                    focusView = fragment.binding.inputPrice
                    ViewUtils.showSnackbar(focusView, fragment.getString(R.string.required_field))
                    cancel = true
                } else if (TextUtils.isEmpty(loanPeriod)) {
                    focusView = fragment.binding.loanPeriodInput
                    ViewUtils.showSnackbar(focusView, fragment.getString(R.string.period_in_years))
                    cancel = true
                } else if (TextUtils.isEmpty(interestRate)) {
                    focusView = fragment.binding.interestRateInput
                    ViewUtils.showSnackbar(focusView, fragment.getString(R.string.enter_rate))
                    cancel = true
                } else if (TextUtils.isEmpty(downPayment)) {
                    focusView = fragment.binding.inputDownPayment
                    ViewUtils.showSnackbar(focusView, fragment.getString(R.string.invalid_price))
                    cancel = true
                }

                when (cancel) {
                    // Focus goes to the first empty field, the same view the snackbar was anchored
                    // to.
                    true -> if (focusView != null) focusView.requestFocus()
                    else -> {
                        // The model is written before the step changes, since LoanResultFragment
                        // reads model.loanCalculator when its view is created and resets the step
                        // to 0 if it is null.
                        fragment.model.loanCalculator = fragment.binding.loanCalculator!!.loanCalculator

                        with(fragment.model.step) {
                            value = 1
                        }
                    }
                }
            }
        }
    }
}
