/*
 * Holds the views of a form with four EditText inputs (down payment, interest rate, loan period
 * and price), an AppCompatButton, a Toolbar and an AppBarLayout, all fixed in the constructor. The
 * loanCalculator field is the one mutable member: LoanCalculatorBinding reads it in c(), and
 * LoanInputListener writes edited text into it. The 1 passed up matches the single local field id,
 * 0, that LoanCalculatorBinding.j accepts.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import my.com.calmetor.entity.LoanCalculatorViewObject;

public abstract class LoanCalculatorBaseBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final AppCompatButton calculateButton;
    public final EditText downPaymentInput;
    public final EditText interestRateInput;
    /**
     * May be null; the listeners then drop edits, and c() writes null text into the inputs it
     * refreshes.
     */
    public LoanCalculatorViewObject loanCalculator;
    public final EditText loanPeriodInput;
    public final EditText priceInput;
    public final Toolbar toolbar;

    public LoanCalculatorBaseBinding(DataBindingComponent dataBindingComponent, View view, Toolbar toolbar, AppCompatButton appCompatButton, AppBarLayout appBarLayout, EditText editText, EditText editText2, EditText editText3, EditText editText4) {
        super(1, view, dataBindingComponent);
        this.toolbar = toolbar;
        this.calculateButton = appCompatButton;
        this.appBar = appBarLayout;
        this.downPaymentInput = editText;
        this.interestRateInput = editText2;
        this.loanPeriodInput = editText3;
        this.priceInput = editText4;
    }
}
