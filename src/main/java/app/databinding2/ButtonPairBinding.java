package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import databinding.ViewDataBinding;
import my.com.calmetor.R;

public final class ButtonPairBinding extends TwoButtonBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot order is the reverse of field order: the second button is slot 1 and the first is
        // slot 2.
        sViewsWithIds.put(R.id.second_button, 1);
        sViewsWithIds.put(R.id.first_button, 2);
    }

    public ButtonPairBinding(final View view) {
        // Size 3 covers the root in slot 0 and the two mapped buttons.
        this(view, ViewDataBinding.i(view, 3, null, ButtonPairBinding.sViewsWithIds));
    }

    // Takes the views already mapped from the layout so they can be passed to the superclass.
    private ButtonPairBinding(final View view, final Object[] array) {
        // Slot 2 becomes the first button and slot 1 the second. Swapping these indices swaps the
        // buttons.
        super(null, view, (Button)array[2], (Button)array[1]);
        // Every bit is set here. g below narrows it to bit 0 before the first bind.
        this.mDirtyFlags = -1L;
        ((LinearLayout)array[0]).setTag((Object)null);
        this.m(view);
        this.g();
    }

    // Reports whether any binding is still pending.
    @Override
    public boolean f() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    // Marks all bindings dirty and schedules a rebind.
    @Override
    public void g() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.k();
    }

    // Applies pending bindings; this layout binds no values.
    @Override
    public void c() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    // No observed fields to react to.
    @Override
    public boolean j(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
}
