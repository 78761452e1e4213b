/*
 * Abstract holder for a LoanCalculatorViewObject and two text views; LoanInstallmentBinding reads
 * mLoanCalculator when it rebinds.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import my.com.calmetor.entity.LoanCalculatorViewObject;

public abstract class LoanCalculatorBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    /**
     * Null until assigned; a rebind with a set dirty bit then writes null text.
     */
    public LoanCalculatorViewObject mLoanCalculator;
    public final TextView priceView;
    public final TextView amountView;

    static {
        DEFAULT_VALUE = 0;
    }

    public LoanCalculatorBindingBase(DataBindingComponent bindingComponent, View view, TextView priceView, TextView amountView) {
        // Passes 1, matching subclasses whose j() responds to localFieldId 0.
        super(1, view, bindingComponent);
        this.priceView = priceView;
        this.amountView = amountView;
    }

}
