/*
 * Fills the campaign code TextView from the Promotion held in the base's promotion field. Bit 1 of
 * dirtyFlags comes from j() for field 0 of local field 0, and bit 2 comes from g(). c() takes and
 * clears both bits under the lock before writing. The buttons are never written by this class.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.DataBindingComponent;
import my.com.calmetor.entity.Promotion;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PromotionBinding3 extends PromotionBaseBinding {
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(2131362776, 2);
        viewIndexes.put(2131362900, 3);
        viewIndexes.put(2131361944, 4);
        viewIndexes.put(2131361947, 5);
    }

    /**
     * No flags are set here, so nothing is bound until g() or j() marks a bit.
     */
    public PromotionBinding3(DataBindingComponent bindingComponent, View view, AppCompatButton appCompatButton, Button button, TextView textView) {
        super(bindingComponent, view, appCompatButton, button, textView);
    }

    @Override // databinding.ViewDataBinding
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = null;
        Promotion promotion = this.promotion;
        // Example: after g(), dirtyFlags is 2 and 3 & 2 = 2, so the code is read and set; with a
        // null promotion, the view gets null text instead.
        if (((3 & dirtyFlags) != 0) && promotion != null) {
            str = promotion.getECampaignCode();
        }
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.campaignCodeView, str);
        }
    }

    @Override // databinding.ViewDataBinding
    public final boolean f() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // databinding.ViewDataBinding
    public final void g() {
        synchronized (this) {
            // The flags are replaced rather than ORed, which loses nothing, because c() treats
            // bits 1 and 2 alike.
            this.dirtyFlags = 2L;
        }
        k();
    }

    @Override // databinding.ViewDataBinding
    public final boolean j(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            return false;
        }
        Promotion promotion = (Promotion) object;
        // Any local field other than 0, or any field id other than 0, returns false and leaves the
        // flags as they are.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }
}
