/*
 * Holds the loan result screen's views and the LoanCalculatorViewObject they show, which is
 * observed as local field 0. setViewModel registers the object, stores it and requests a full
 * pass, in that order. The getters hand the button, the result content and the loading overlay to
 * the code that switches between loading and result.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.appbar.AppBarLayout;
import databinding.ViewDataBinding;
import my.com.calmetor.entity.LoanCalculatorViewObject;

/**
 * The loan calculation result under a collapsing toolbar; the view object is local field 0.
 */
public abstract class LoanCalculatorToolbarBindingBase extends ViewDataBinding {
    public final Toolbar toolbar;
    public final AppBarLayout appBarLayout;
    public final ConstraintLayout constraintLayout;
    public final TextView downPaymentView;
    public final TextView interestView;
    public final TextView loanPeriodView;
    public final TextView monthlyInstallmentView;
    public final FrameLayout frameLayout;
    public final TextView priceView;
    public final AppCompatButton button;
    /**
     * The field is public and non-final: writing it directly skips the n(0, …) call and the g()
     * request that setViewModel makes.
     */
    public LoanCalculatorViewObject mLoanCalculator;

    /**
     * The five TextView arguments share a type, so only their order decides which field each one
     * lands in.
     */
    public LoanCalculatorToolbarBindingBase(DataBindingComponent bindingComponent, View root, Toolbar toolbar, AppBarLayout appBarLayout, ConstraintLayout constraintLayout, TextView downPaymentView, TextView interestView, TextView loanPeriodView, TextView monthlyInstallmentView, FrameLayout frameLayout, TextView priceView, AppCompatButton button) {
        super(1, root, bindingComponent);
        this.toolbar = toolbar;
        this.appBarLayout = appBarLayout;
        this.constraintLayout = constraintLayout;
        this.downPaymentView = downPaymentView;
        this.interestView = interestView;
        this.loanPeriodView = loanPeriodView;
        this.monthlyInstallmentView = monthlyInstallmentView;
        this.frameLayout = frameLayout;
        this.priceView = priceView;
        this.button = button;
    }
    /** Shows a calculation result: the view object is observed and every view is rewritten. */
    public void setViewModel(LoanCalculatorViewObject viewObject) {
        n(0, viewObject);
        mLoanCalculator = viewObject;
        g();
    }

    /** The recalculate button. */
    public AppCompatButton getActionButton() {
        return button;
    }

    /** The result's content, shown once the calculation is done. */
    public ConstraintLayout getContentView() {
        return constraintLayout;
    }

    /**
     * Returns the same constraintLayout as getContentView, so hiding or showing it through one
     * name changes it for the other too.
     */
    public ConstraintLayout getResultContainer() {
        return constraintLayout;
    }

    /** The loading overlay shown while the calculation runs. */
    public FrameLayout getLoadingView() {
        return frameLayout;
    }
}
