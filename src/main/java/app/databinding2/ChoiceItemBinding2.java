/*
 * Binds a ChoiceViewObject to one check box, showing its text and checked state and attaching a
 * listener. Bits in mDirtyFlags record what changed: 0x1 when setChoice stores an object or field
 * 0 changes, 0x2 when field 12 changes, and 0x4 after g(). c() takes and clears the bits under the
 * lock, then updates only the parts whose mask matches.
 */
package app.databinding2;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.prefs3.TypedDelegate;
import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import my.com.calmetor.entity.ChoiceViewObject;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ChoiceItemBinding2 extends ViewDataBinding
{
    public static final int sViewsWithIds = 0;
    public ChoiceViewObject choice;
    public final AppCompatCheckBox checkBox;
    /**
     * c() reads this only when bit 0x4 is set; assigning it directly sets no bit, so a new
     * listener reaches the view after g(), not after setChoice.
     */
    public TypedDelegate listener;
    public long mDirtyFlags;

    public ChoiceItemBinding2(final DataBindingComponent dataBindingComponent, final View view, final AppCompatCheckBox checkBox) {
        super(1, view, dataBindingComponent);
        this.checkBox = checkBox;
    }

    @Override
    public final void c() {
        long mDirtyFlags;
        synchronized (this) {
            // Copying and then clearing inside the lock means a change that arrives while the
            // views are being updated sets fresh bits for the next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ChoiceViewObject choice = this.choice;
        boolean mySelection = false;
        String text;
        if ((mDirtyFlags & 0x7L) != 0x0L) {
            // Text uses mask 0x5 and ignores 0x2. After only field 12 changes, the flags are 0x2,
            // so the checked state is reread but text stays null and the label is not written.
            if ((mDirtyFlags & 0x5L) != 0x0L && choice != null) {
                text = choice.getText();
            }
            else {
                text = null;
            }
            if (choice != null) {
                mySelection = choice.isMySelection();
            }
        }
        else {
            text = null;
        }
        if ((mDirtyFlags & 0x7L) != 0x0L) {
            final CompoundButton checkBox = this.checkBox;
            // setChecked is called only when the shown state differs from mySelection, which stays
            // false when choice is null.
            if (checkBox.isChecked() != mySelection) {
                checkBox.setChecked(mySelection);
            }
        }
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            TextViewBindingAdapter.setText(this.checkBox, text);
        }
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            final CompoundButton checkBox = this.checkBox;
            final TypedDelegate listener = this.listener;
            if (listener == null) {
                checkBox.setOnCheckedChangeListener(null);
                // This return ends c() and skips only the setListeners call below.
                return;
            }
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(checkBox, null, listener);
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.k();
    }

    @Override
    public final boolean j(final int localFieldId, final int fieldId, final Object object) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
                if (fieldId == 12) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
                return false;
            }
        }
    }

    public final void setChoice(final ChoiceViewObject choice) {
        this.n(0, choice);
        this.choice = choice;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(3);
        this.k();
    }
}
