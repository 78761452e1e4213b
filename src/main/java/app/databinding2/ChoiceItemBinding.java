/*
 * Binds one ChoiceViewObject to a check box. setChoice and the choice's own change reports set
 * bits in dirtyFlags. c() takes and clears those bits under the lock, so a bit set while it runs
 * waits for the next pass. It then rewrites only the parts those bits cover.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import databinding.ViewDataBinding;
import my.com.calmetor.entity.ChoiceViewObject;

/**
 * One choice of a multiple-choice question: the check box shows the choice's text and selection,
 * and checkedListener writes the box's state back into the choice. Bit 1: the choice, bit 2: its
 * selection, bit 4: everything.
 */
public final class ChoiceItemBinding extends ViewDataBinding {
    public final AppCompatCheckBox checkBox;
    public InverseBindingListener checkedListener;
    private ChoiceViewObject mChoice;
    public long dirtyFlags;

    public ChoiceItemBinding(DataBindingComponent bindingComponent, View root, AppCompatCheckBox checkBox) {
        super(1, root, bindingComponent);
        this.checkBox = checkBox;
    }

    public static ChoiceItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    public ChoiceViewObject getChoice() {
        return mChoice;
    }

    public void setChoice(ChoiceViewObject choice) {
        n(0, choice);
        mChoice = choice;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        k();
    }

    @Override
    protected void c() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ChoiceViewObject choice = mChoice;
        // Every bit updates the checked state. For example, a selection report leaves flags at 2,
        // and 2 & 7 is non-zero, while 2 & 5 is zero, so only setChecked runs and the text stays.
        // A null choice unchecks the box.
        if ((flags & 7L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(checkBox, choice != null && choice.isMySelection());
        }
        if ((flags & 5L) != 0L) {
            TextViewBindingAdapter.setText(checkBox, choice != null ? choice.getText() : null);
        }
        // The listener is attached only on a full pass, so a checkedListener assigned later takes
        // effect only after g() runs again.
        if ((flags & 4L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(checkBox, null, checkedListener);
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void g() {
        synchronized (this) {
            // Replaces any pending bits with 4, which every mask in c() includes, so the next pass
            // rewrites the text, the check state and the listener.
            dirtyFlags = 4L;
        }
        k();
    }

    @Override
    protected boolean j(int localFieldId, int fieldId, Object sender) {
        // Only the choice in local field 0 is observed. Field id 0 marks the whole choice, 12
        // marks only its selection, and any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        if (fieldId == 12) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
}
