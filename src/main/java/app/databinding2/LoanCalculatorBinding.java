/*
 * Keeps four EditText inputs and a LoanCalculatorViewObject in step in both directions. c() copies
 * the view object's down payment, interest rate, loan period and price strings into the inputs. On
 * a full rebind, c() also attaches the four LoanInputListener fields through setTextWatcher, so
 * each text change calls LoanInputListener.onChange, which writes the text back. The flags have
 * three bits: 1 from j() for field 0, 2 from j() for field 14, and 4 from g().
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.DataBindingComponent;
import my.com.calmetor.entity.LoanCalculatorViewObject;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LoanCalculatorBinding extends LoanCalculatorBaseBinding {
    public static final SparseIntArray viewIndexes;
    /**
     * Bit 4 refreshes all four inputs and attaches the listeners, bit 1 refreshes all four inputs,
     * and bit 2 refreshes only the price.
     */
    public long dirtyFlags;
    /**
     * Each listener is handed to setTextWatcher as the inverse listener of its input whenever bit
     * 4 is set.
     */
    public LoanInputListener downPaymentListener;
    public LoanInputListener interestRateListener;
    public LoanInputListener loanPeriodListener;
    public LoanInputListener priceListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(2131362008, 5);
        viewIndexes.put(2131361865, 6);
        viewIndexes.put(2131362551, 7);
        viewIndexes.put(2131362361, 8);
        viewIndexes.put(2131362309, 9);
        viewIndexes.put(2131362093, 10);
        viewIndexes.put(2131361965, 11);
    }

    /**
     * dirtyFlags starts at 0 here, so nothing is bound until g() or j() sets a bit.
     */
    public LoanCalculatorBinding(DataBindingComponent dataBindingComponent, View view, Toolbar toolbar, AppCompatButton appCompatButton, AppBarLayout appBarLayout, EditText editText, EditText editText2, EditText editText3, EditText editText4) {
        super(dataBindingComponent, view, toolbar, appCompatButton, appBarLayout, editText, editText2, editText3, editText4);
    }

    @Override // databinding.ViewDataBinding
    public final void c() {
        long dirtyFlags;
        String str;
        String str2;
        String str3;
        String str4;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoanCalculatorViewObject loanCalculatorViewObject = this.loanCalculator;
        if ((7 & dirtyFlags) != 0) {
            // The three non-price strings are read only under bit 1 or 4. A pass caused by bit 2
            // alone leaves them null, but they are then not written either, since the write below
            // also requires the mask 5.
            if ((dirtyFlags & 5) == 0 || loanCalculatorViewObject == null) {
                str3 = null;
                str2 = null;
                str4 = null;
            } else {
                str3 = loanCalculatorViewObject.getInterestRate();
                str4 = loanCalculatorViewObject.getDownPayment();
                str2 = loanCalculatorViewObject.getLoanPeriod();
            }
            // The price is read for any of the three bits, and is null when there is no view
            // object.
            String price = loanCalculatorViewObject != null ? loanCalculatorViewObject.getPrice() : null;
            // After these swaps, str holds the loan period, str2 the down payment, str3 the price
            // and str4 the interest rate, which is the order the setters below expect.
            str = str2;
            str2 = str4;
            String str5 = price;
            str4 = str3;
            str3 = str5;
        } else {
            str = null;
            str2 = null;
            str3 = null;
            str4 = null;
        }
        // Example: dirtyFlags 2 (only field 14 changed) gives 2 & 5 = 0, so these three inputs
        // keep their text and only the price input is set.
        if ((5 & dirtyFlags) != 0) {
            // The androidx setText adapter leaves the view alone when the text is unchanged, so
            // writing back the same string does not fire the input's watcher again.
            TextViewBindingAdapter.setText(this.downPaymentInput, str2);
            TextViewBindingAdapter.setText(this.interestRateInput, str4);
            TextViewBindingAdapter.setText(this.loanPeriodInput, str);
        }
        // Only bit 4, set by g(), attaches the watchers, so they are attached once per g() rather
        // than on every data change.
        if ((dirtyFlags & 4) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.downPaymentInput, null, null, null, this.downPaymentListener);
            TextViewBindingAdapter.setTextWatcher(this.interestRateInput, null, null, null, this.interestRateListener);
            TextViewBindingAdapter.setTextWatcher(this.loanPeriodInput, null, null, null, this.loanPeriodListener);
            TextViewBindingAdapter.setTextWatcher(this.priceInput, null, null, null, this.priceListener);
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.priceInput, str3);
        }
    }

    @Override // databinding.ViewDataBinding
    public final boolean f() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // databinding.ViewDataBinding
    public final void g() {
        synchronized (this) {
            // The flags are replaced with 4, the only bit that attaches listeners, and it also
            // refreshes every input.
            this.dirtyFlags = 4L;
        }
        k();
    }

    @Override // databinding.ViewDataBinding
    public final boolean j(int localFieldId, int fieldId, Object object) {
        // Only local field 0, cast to LoanCalculatorViewObject, is handled: field id 0 sets bit 1,
        // field id 14 sets bit 2, and other ids return false. Example: j(0, 14, vo) starting from
        // 0 leaves dirtyFlags at 2, and c() then refreshes only the price input.
        if (localFieldId != 0) {
            return false;
        }
        LoanCalculatorViewObject loanCalculatorViewObject = (LoanCalculatorViewObject) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId != 14) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
    }
}
