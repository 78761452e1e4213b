/*
 * Binding for a four-slot list item with a ConstraintLayout root and one TextView taken from slot
 * 3. With no observed fields, g() sets flag 0x1, c() clears it and j() always returns false.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ViewDataBinding;

public final class ListItemBinding2 extends SingleTextBinding3 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * All bits are set until the constructor's g() call sets it to 0x1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131362776, 1);
    sViewsWithIds.put(2131362579, 2);
    sViewsWithIds.put(2131362064, 3);
  }

  public ListItemBinding2(View _root) {
    // Passes null for includes, and the three keys fill slots 1 to 3.
    this(_root, ViewDataBinding.i(_root, 4, null, sViewsWithIds));
  }

  private ListItemBinding2(View _root, Object[] bindings) {
    super(null, _root, (TextView) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
