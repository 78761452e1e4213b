/*
 * Binding for a checkable item built on SingleViewBinding, with one extra view handed in; it
 * tracks no observed fields, so its only state is the 0x1 full-rebind flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

public final class CheckableItemBinding extends SingleViewBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362322, 1);
  }

  public CheckableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, View view) {
    super(bindingComponent, root, view);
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
    // No local field is observed, so every change notice falls through and returns false without
    // marking anything dirty.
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
