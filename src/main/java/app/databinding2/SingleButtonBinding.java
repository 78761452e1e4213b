/*
 * Binding for a single-button layout built on ButtonBinding, which receives the button. Nothing is
 * observed, so change notices are ignored. The only state is the 0x1 flag that g() raises under
 * the lock, f() reports and c() clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

public final class SingleButtonBinding extends ButtonBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362776, 1);
    sViewsWithIds.put(2131362489, 2);
  }

  public SingleButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Button button) {
    super(bindingComponent, root, button);
  }

  @Override
  public final void g() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    k();
  }

  @Override
  public final boolean f() {
    synchronized(this) {
        // Any nonzero value counts as pending work, not just bit 0x1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean j(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void c() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
