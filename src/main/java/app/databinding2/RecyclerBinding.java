/*
 * Wraps a RecyclerView passed in by the caller. With no observed fields, its only state is the 0x1
 * dirty bit that g() raises, f() reports and c() clears without touching the view.
 */
package app.databinding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Extends databinding.ViewDataBinding directly with zero local fields; the RecyclerView is handed in, not looked up.
 */
public final class RecyclerBinding extends databinding.ViewDataBinding {
  public static final int sIncludes;

  public long mDirtyFlags;

  public final RecyclerView recyclerView;
  static {
    sIncludes = 0;
  }

  public RecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      RecyclerView recyclerView) {
    super(0, root, bindingComponent);
    this.recyclerView = recyclerView;
  }

  @Override
  public final void g() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called after the synchronized block, so the lock is not held during the call.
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
