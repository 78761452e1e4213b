package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import my.com.calmetor.R;

public final class TwoTextBinding3 extends TwoTextBinding2 {
    /**
     * The second label is slot 1 and the first is slot 2, which matches the constructor's order of
     * second, then first.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Only bit 0 is used. g sets it and c clears it, both under the instance lock.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.second_label, 1);
        sViewsWithIds.put(R.id.first_label, 2);
    }

    public TwoTextBinding3(DataBindingComponent bindingComponent, View root, TextView secondLabel, TextView firstLabel) {
        super(bindingComponent, root, secondLabel, firstLabel);
    }

    // Marks all bindings dirty and schedules a rebind.
    @Override
    public void g() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.k();
    }

    // Reports whether any binding is still pending.
    @Override
    public boolean f() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Applies pending bindings; this layout binds no values.
    @Override
    public void c() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    // No observed fields to react to.
    @Override
    public boolean j(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
}
