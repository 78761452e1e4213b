package app.loancalculator

import android.widget.EditText
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding2.LoanCalculatorBaseBinding

// The loan calculator's views under the names it reads them by.

val LoanCalculatorBaseBinding.inputPrice: EditText get() = priceInput
val LoanCalculatorBaseBinding.inputDownPayment: EditText get() = downPaymentInput

/** The input form's binding (binding). */
fun LoanCalculatorFragment.getBinding(): LoanCalculatorBaseBinding = binding
