/*
 * Writes five formatted loan figures from a LoanCalculatorViewObject into text views declared in
 * LoanCalculatorToolbarBindingBase: price, down payment, monthly installment, interest and loan
 * period. The public constructor receives its views already resolved and forwards them unchanged.
 * c() takes and clears mDirtyFlags under the lock and rewrites all five texts when bit 1 or bit 2
 * is set. g() sets bit 2, and j() sets bit 1 for field 0 of the observed object.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.DataBindingComponent;
import my.com.calmetor.entity.LoanCalculatorViewObject;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LoanCalculatorToolbarBinding extends LoanCalculatorToolbarBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 6 to 17; the constructor here gets its views as arguments instead of reading them
        // through this map.
        sViewsWithIds.put(2131362008, 6);
        sViewsWithIds.put(2131361865, 7);
        sViewsWithIds.put(2131362020, 8);
        sViewsWithIds.put(2131362240, 9);
        sViewsWithIds.put(2131362564, 10);
        sViewsWithIds.put(2131362361, 11);
        sViewsWithIds.put(2131362308, 12);
        sViewsWithIds.put(2131362093, 13);
        sViewsWithIds.put(2131362415, 14);
        sViewsWithIds.put(2131362073, 15);
        sViewsWithIds.put(2131362557, 16);
        sViewsWithIds.put(2131362591, 17);
    }

    /**
     * Starts at 0, unlike the bindings that resolve their own views and start at -1; in this file
     * only g() and j() set it.
     */
    public long mDirtyFlags;

    public LoanCalculatorToolbarBinding(DataBindingComponent bindingComponent, View view, Toolbar toolbar, AppBarLayout appBarLayout, ConstraintLayout constraintLayout, TextView downPaymentView,
            TextView interestView, TextView loanPeriodView, TextView monthlyInstallmentView, FrameLayout frameLayout, TextView priceView, AppCompatButton button) {
        super(bindingComponent, view, toolbar, appBarLayout, constraintLayout, downPaymentView, interestView, loanPeriodView, monthlyInstallmentView, frameLayout, priceView, button);
    }

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LoanCalculatorViewObject loanCalculatorViewObject = this.mLoanCalculator;
        // Example: after g() the flags are 2, and 2 & 3 = 2, so the getters run; flags of 4 would
        // give 0 and leave the views as they were.
        long changed = dirtyFlags & 3L;
        CharSequence priceWithCurrency;
        String loanPeriodWithYear;
        String interestWithPercent;
        CharSequence monthlyInstallmentWithCurrency;
        CharSequence downPaymentWithCurrency;
        // Both conditions must hold for the getters to run. With a null object and a set bit, all
        // five texts become null, which clears what was shown.
        if (changed != 0L && loanCalculatorViewObject != null) {
            priceWithCurrency = loanCalculatorViewObject.getPriceWithCurrency();
            // The period and interest getters need a Context; the three currency getters do not.
            loanPeriodWithYear = loanCalculatorViewObject.getLoanPeriodWithYear(d.getContext());
            interestWithPercent = loanCalculatorViewObject.getInterestWithPercent(d.getContext());
            monthlyInstallmentWithCurrency = loanCalculatorViewObject.getMonthlyInstallmentWithCurrency();
            downPaymentWithCurrency = loanCalculatorViewObject.getDownPaymentWithCurrency();
        } else {
            priceWithCurrency = null;
            loanPeriodWithYear = null;
            interestWithPercent = null;
            downPaymentWithCurrency = null;
            monthlyInstallmentWithCurrency = null;
        }

        if (changed != 0L) {
            // setText accepts a CharSequence, so the three currency values are not converted to
            // String first.
            TextViewBindingAdapter.setText(this.downPaymentView, downPaymentWithCurrency);
            TextViewBindingAdapter.setText(this.interestView, interestWithPercent);
            TextViewBindingAdapter.setText(this.loanPeriodView, loanPeriodWithYear);
            TextViewBindingAdapter.setText(this.monthlyInstallmentView, monthlyInstallmentWithCurrency);
            TextViewBindingAdapter.setText(this.priceView, priceWithCurrency);
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        k();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            return false;
        }
        LoanCalculatorViewObject loanCalculatorViewObject = (LoanCalculatorViewObject) object;
        // Any field other than 0 is ignored; field 0 ORs in bit 1 so the next c() call refreshes
        // all five texts.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }
}
