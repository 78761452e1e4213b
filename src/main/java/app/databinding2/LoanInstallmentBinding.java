/*
 * Shows a single value, the text from getMonthlyInstallmentWithCurrencyWithOnword, in a layout
 * whose views come back from ViewDataBinding.i. Slot 1 becomes priceView and slot 3 amountView,
 * and only priceView is written. The flags follow the same scheme as LoanCalculatorToolbarBinding:
 * g() sets bit 2, j() sets bit 1 for field 0, and c() rewrites the text when either bit is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ViewDataBinding;
import my.com.calmetor.entity.LoanCalculatorViewObject;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LoanInstallmentBinding extends LoanCalculatorBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362776, 2);
        sViewsWithIds.put(2131362863, 3);
        sViewsWithIds.put(2131362077, 4);
    }

    /**
     * -1 is replaced by 2 when the constructor ends with g().
     */
    public long mDirtyFlags = -1L;

    public LoanInstallmentBinding(View view) {
        // 5 is one more than the highest slot in sViewsWithIds, which is 4.
        this(view, ViewDataBinding.i(view, 5, null, sViewsWithIds));
    }

    // Receives the views resolved from the layout before handing them to the base binding.
    private LoanInstallmentBinding(View view, Object[] bindings) {
        // priceView takes slot 1, which is not in sViewsWithIds; amountView takes slot 3 from the
        // map.
        super(null, view, (TextView) bindings[1], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.priceView.setTag(null);
        m(view);
        g();
    }

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LoanCalculatorViewObject loanCalculatorViewObject = this.mLoanCalculator;
        long changed = dirtyFlags & 3L;
        // A null calculator with a set bit yields null, which clears priceView.
        CharSequence monthlyInstallment = changed != 0L && loanCalculatorViewObject != null
                ? loanCalculatorViewObject.getMonthlyInstallmentWithCurrencyWithOnword(d.getContext())
                : null;
        if (changed != 0L) {
            // The installment text goes into priceView; amountView is not written in this class.
            TextViewBindingAdapter.setText(this.priceView, monthlyInstallment);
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
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }
}
