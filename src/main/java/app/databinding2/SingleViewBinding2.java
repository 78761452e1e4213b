package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import my.com.calmetor.R;

public final class SingleViewBinding2 extends ObjectBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the view pager is mapped, to slot 1.
        sViewsWithIds.put(R.id.view_pager, 1);
    }

    /**
     * The caller supplies the field count, while the other bindings here fix it in their
     * constructor.
     */
    public SingleViewBinding2(final int localFieldCount, final View root, final Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    // Marks all bindings dirty and schedules a rebind.
    @Override
    public void g() {
        synchronized (this) {
            // Only bit 0 is used. The flags start at 0 until g runs.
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
