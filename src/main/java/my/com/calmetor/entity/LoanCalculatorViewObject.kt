/*
 * Wraps a LoanCalculator for data binding, turning text-field input into its nullable numbers and
 * formatting them back for display. Each setter writes straight into the shared LoanCalculator
 * object. A setter stores null when the text is empty or does not parse. Plain getters return an
 * empty string for null, so the inputs show blank. The currency and label getters add an RM prefix
 * and fall back to NaN text when a value is missing.
 */
package my.com.calmetor.entity

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan

import androidx.databinding.BaseObservable
import my.com.calmetor.R

class LoanCalculatorViewObject(var loanCalculator: LoanCalculator) : BaseObservable() {
    fun getPriceWithCurrency():CharSequence{
        if (loanCalculator.loanAmount == null) return "RM NaN"
        // The %,.0f format rounds to whole units with default-locale grouping, so 150000.6 becomes
        // RM 150,001.
        val amount = String.format("RM %,.0f",loanCalculator.loanAmount!!)
        return SpannableStringBuilder(amount).also {
            it.append(' ')
        }
    }

    fun setPrice(s :String?){
        if (TextUtils.isEmpty(s)){
            loanCalculator.loanAmount = null
        }else{
            // Commas are stripped first, so 150,000 parses as 150000.0, and text that still fails,
            // like 1.2.3, stores null rather than throwing.
            loanCalculator.loanAmount =
                s!!.replace(",","").toDoubleOrNull()
        }
    }
    fun getPrice() :String?{
        if (loanCalculator.loanAmount == null){
            return ""
        }else{
            // toInt drops the fraction, so 150000.9 is shown back in the field as 150000.
            return loanCalculator.loanAmount!!.toInt().toString()
        }
    }

    fun getDownPaymentWithCurrency():CharSequence{
        if (loanCalculator.downPayment == null) return "RM NaN"
        val amount = String.format("RM %,.0f",loanCalculator.downPayment!!)
        return SpannableStringBuilder(amount).also {
            it.append(' ')
        }
    }

    fun setDownPayment(s :String?){
        if (TextUtils.isEmpty(s)){
            loanCalculator.downPayment = null
        }else{
            loanCalculator.downPayment =
                s!!.replace(",","").toDoubleOrNull()
        }
    }
    fun getDownPayment() :String?{
        if (loanCalculator.downPayment == null){
            return ""
        }else{
            return loanCalculator.downPayment!!.toInt().toString()
        }
    }

    fun getMonthlyInstallmentWithCurrency():CharSequence{
        // Negative values, including the -1.0 default of monthlyInstallment, show NaN without the
        // RM prefix.
        if (loanCalculator.monthlyInstallment == null || loanCalculator.monthlyInstallment!! < 0) return SpannableStringBuilder("NaN")
        val amount = String.format("RM %,.2f",loanCalculator.monthlyInstallment!!)
        return SpannableStringBuilder(amount).also {
            it.append(' ')
        }
    }

    fun getMonthlyInstallmentWithCurrencyWithOnword(context: Context):CharSequence{
        if (loanCalculator.monthlyInstallment == null || loanCalculator.monthlyInstallment!! < 0) return SpannableStringBuilder("NaN")
        val amount = String.format("RM %,.2f",loanCalculator.monthlyInstallment!!)
        val builder = SpannableStringBuilder(amount).also {
            it.append(' ')
        }
        // start and end bracket only the appended label, so the three spans below restyle it and
        // leave the amount alone.
        val start = builder.length
        builder.append(context.getString(R.string.monthly_installment))
        val end = builder.length
        builder.setSpan(RelativeSizeSpan(0.8f),start,end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(StyleSpan(Typeface.ITALIC),start,end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(context.getColor(R.color.text_body)),start,end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    fun getInterestWithPercent(context: Context):String{
        if (loanCalculator.interestRate == null) return "NaN %"
        // The rate is formatted to two decimals first, so 3.5 fills the resource placeholder as
        // 3.50.
        return context.getString(R.string.interest_with_percent, String.format("%,.2f",loanCalculator.interestRate))
    }

    fun setInterestRate(s :String?){
        if (TextUtils.isEmpty(s)){
            loanCalculator.interestRate = null
        }else{
            // Unlike the amount setters, this one does not strip commas, so 1,000 stores null.
            loanCalculator.interestRate =
                s!!.toDoubleOrNull()
        }
    }
    fun getInterestRate() :String?{
        if (loanCalculator.interestRate == null){
            return ""
        }else{
            // Double.toString keeps a decimal part, so a rate of 3 shows as 3.0.
            return loanCalculator.interestRate!!.toString()
        }
    }

    fun setLoanPeriod(s :String?){
        if (TextUtils.isEmpty(s)){
            loanCalculator.loanTenure = null
        }else{
            // toIntOrNull rejects fractions, so 7.5 stores null.
            loanCalculator.loanTenure =
                s!!.toIntOrNull()
        }
    }
    fun getLoanPeriod() :String?{
        if (loanCalculator.loanTenure == null){
            return ""
        }else{
            return loanCalculator.loanTenure!!.toString()
        }
    }
    fun getLoanPeriodWithYear(context: Context):String{
        // A missing tenure fills the placeholder with the text NaN instead of a number.
        return context.getString(R.string.loan_period_with_year, loanCalculator.loanTenure ?: "NaN ")
    }
}
