package my.com.calmetor.entity

data class LoanCalculator(
    var loanAmount:Double? = null,  // Loan Amount
    var loanTenure:Int? = null,  // Loan Tenure
    var interestRate:Double? = null,  // Interest Rate
    var downPayment:Double? = null,  // Down Payment
    var monthlyInstallment:Double? = -1.0 // Monthly Installment
)
