/*
 * Binding for an empty-state layout made of a frame and one text view. The public constructor
 * obtains a bindings array from the root and passes the text view to TextFrameBinding; the dirty
 * flags then follow the same single-bit cycle as the other bindings here.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class EmptyStateBinding extends TextFrameBinding {
  public static final SparseIntArray sViewsWithIds2;

  public long mDirtyFlags;

  static {
    sViewsWithIds2 = new SparseIntArray();
    sViewsWithIds2.put(2131362736, 1);
  }

  public EmptyStateBinding(View root) {
    // The array has two slots: slot 0 is the root FrameLayout and slot 1 the TextView.
    this(root, databinding.ViewDataBinding.i(root, 2, null, sViewsWithIds2));
  }

  // Maps the layout's views once and hands them to the superclass.
  private EmptyStateBinding(View root, Object[] bindings) {
    super(null, root,  (TextView) bindings[1]);
    // All bits stay set until g() below narrows them to 0x1.
    mDirtyFlags = -1L;
    ((FrameLayout) bindings[0]).setTag(null);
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
