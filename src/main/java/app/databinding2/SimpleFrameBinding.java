/*
 * Binding for a layout whose root is a CoordinatorLayout, built on BaseBinding with no observed
 * fields and no binding component. Once the bindings array is obtained it clears the root's tag,
 * then follows the single-bit dirty cycle, with c() writing nothing.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class SimpleFrameBinding extends BaseBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362020, 1);
  }

  public SimpleFrameBinding(View root) {
    // The array has two slots, and only slot 0, the root, is used here.
    this(root, databinding.ViewDataBinding.i(root, 2, null, sViewsWithIds));
  }

  // Maps the layout's views once before the superclass is set up.
  private SimpleFrameBinding(View root, Object[] bindings) {
    super(0, root, null);
    // Every bit stays set until g() narrows the flags to 0x1.
    mDirtyFlags = -1L;
    ((CoordinatorLayout) bindings[0]).setTag(null);
    m(root);
    g();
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
