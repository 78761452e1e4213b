/*
 * Writes the text of one input back into the owning binding's LoanCalculatorViewObject whenever
 * that text changes. LoanCalculatorBinding hands this listener to setTextWatcher as the inverse
 * listener. onChange then reads the input's current text as a String and calls the matching setter
 * on the view object, with the input chosen by the number given at construction.
 */
package app.databinding2;

import androidx.databinding.InverseBindingListener;
import my.com.calmetor.entity.LoanCalculatorViewObject;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LoanInputListener implements InverseBindingListener {
    // selects which input is written back to the view object
    public final int type;
    /**
     * Supplies both the input and the view object; its loanCalculator field is read at each
     * change, so replacing the view object redirects later edits to the new one.
     */
    public final LoanCalculatorBinding owner;

    public LoanInputListener(LoanCalculatorBinding loanCalculatorBinding, int type) {
        this.type = type;
        this.owner = loanCalculatorBinding;
    }

    @Override // databinding.InverseBindingListener
    public final void onChange() {
        // 0 is the down payment, 1 the interest rate and 2 the loan period; any other value, such
        // as 3 or -1, falls to the default case and writes the price.
        switch (this.type) {
            case 0: {
                LoanCalculatorBinding loanCalculatorBinding = this.owner;
                String text = TextViewBindingAdapter.getTextString(loanCalculatorBinding.downPaymentInput);
                LoanCalculatorViewObject loanCalculatorViewObject = loanCalculatorBinding.loanCalculator;
                // With no view object attached, the edit is dropped.
                if (loanCalculatorViewObject != null) {
                    loanCalculatorViewObject.setDownPayment(text);
                }
                return;
            }
            case 1: {
                LoanCalculatorBinding loanCalculatorBinding2 = this.owner;
                String text2 = TextViewBindingAdapter.getTextString(loanCalculatorBinding2.interestRateInput);
                LoanCalculatorViewObject loanCalculatorViewObject2 = loanCalculatorBinding2.loanCalculator;
                if (loanCalculatorViewObject2 != null) {
                    loanCalculatorViewObject2.setInterestRate(text2);
                }
                return;
            }
            case 2: {
                LoanCalculatorBinding loanCalculatorBinding3 = this.owner;
                String text3 = TextViewBindingAdapter.getTextString(loanCalculatorBinding3.loanPeriodInput);
                LoanCalculatorViewObject loanCalculatorViewObject3 = loanCalculatorBinding3.loanCalculator;
                if (loanCalculatorViewObject3 != null) {
                    loanCalculatorViewObject3.setLoanPeriod(text3);
                }
                return;
            }
            default: {
                LoanCalculatorBinding loanCalculatorBinding4 = this.owner;
                String text4 = TextViewBindingAdapter.getTextString(loanCalculatorBinding4.priceInput);
                LoanCalculatorViewObject loanCalculatorViewObject4 = loanCalculatorBinding4.loanCalculator;
                if (loanCalculatorViewObject4 != null) {
                    loanCalculatorViewObject4.setPrice(text4);
                }
                return;
            }
        }
    }
}
