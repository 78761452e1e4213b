package app.loancalculator

import android.widget.EditText
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding2.LoanCalculatorBaseBinding
import com.google.android.material.appbar.AppBarLayout

// The calls the loan calculator makes under R8's shrunk names, and its views under the names it
// reads them by.

/** AppBarLayout.addOnOffsetChangedListener. */
internal fun AppBarLayout.a(listener: AppBarLayout.OnOffsetChangedListener) = addOnOffsetChangedListener(listener)

val LoanCalculatorBaseBinding.inputPrice: EditText get() = priceInput
val LoanCalculatorBaseBinding.inputDownPayment: EditText get() = downPaymentInput

/** The input form's binding (binding). */
fun LoanCalculatorFragment.getBinding(): LoanCalculatorBaseBinding = binding
