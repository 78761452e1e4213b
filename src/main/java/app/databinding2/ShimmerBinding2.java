/*
 * Binding for a six-slot placeholder layout whose root is a ShimmerFrameLayout. It keeps no view
 * references, observes nothing and passes a null binding component; g() sets flag 0x1, c() clears
 * it and j() always returns false.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import databinding.ViewDataBinding;

public final class ShimmerBinding2 extends PlaceholderBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * All bits are set until the constructor's g() call sets 0x1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131362240, 1);
    sViewsWithIds.put(2131362757, 2);
    sViewsWithIds.put(2131362747, 3);
    sViewsWithIds.put(2131362755, 4);
    sViewsWithIds.put(2131362075, 5);
  }

  public ShimmerBinding2(View _root) {
    // There are no includes; the five keys fill slots 1 to 5, and slot 0 is the root.
    this(_root, ViewDataBinding.i(_root, 6, null, sViewsWithIds));
  }

  private ShimmerBinding2(View _root, Object[] bindings) {
    super(0, _root, null);
    ((ShimmerFrameLayout) bindings[0]).setTag(null);
    m(_root);
    g();
  }

  @Override
  public final void c() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
  public final void g() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    k();
  }

  @Override
  public final boolean j(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
