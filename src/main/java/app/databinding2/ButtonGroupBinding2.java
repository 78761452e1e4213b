/*
 * Binding over one Button with no observed fields: j() always returns false, g() sets flag 0x1,
 * c() clears the flags and f() reports whether any are set. sViewsWithIds maps four keys to slots
 * 1 to 4.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

public final class ButtonGroupBinding2 extends SingleButtonBinding2 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at 0 because the constructor does not call g(), so f() is false until g() runs.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(2131362489, 1);
    sViewsWithIds.put(2131362700, 2);
    sViewsWithIds.put(2131362776, 3);
    sViewsWithIds.put(2131362075, 4);
  }

  public ButtonGroupBinding2(DataBindingComponent _bindingComponent, View _root, Button button) {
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
