/*
 * Binding over one Button with no observed fields: g() marks it dirty with 0x1, c() clears that,
 * f() reports it, and j() always returns false.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

public final class ButtonLayoutBinding extends ButtonBinding5 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Holds 0 until g() runs, since the constructor does not call g(); sViewsWithIds maps its single
   * key to slot 1.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(2131362124, 1);
  }

  public ButtonLayoutBinding(DataBindingComponent _bindingComponent, View _root, Button button) {
    super(_bindingComponent, _root, button);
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
