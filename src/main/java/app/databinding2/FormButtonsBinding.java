/*
 * Binding over two MaterialButtons, a MaterialCheckBox, an icon, a group layout and a title, all
 * passed in by the caller. It observes nothing, so j() always returns false; g() sets flag 0x1,
 * c() clears the flags and f() reports whether any are set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import androidx.databinding.DataBindingComponent;

public final class FormButtonsBinding extends ChoiceButtonsBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at 0, since the constructor does not call g().
   */
  public long mDirtyFlags;

  static {
    // Seven keys map to slots 1 to 7.
    sViewsWithIds.put(2131362003, 1);
    sViewsWithIds.put(2131362838, 2);
    sViewsWithIds.put(2131362709, 3);
    sViewsWithIds.put(2131362354, 4);
    sViewsWithIds.put(2131361995, 5);
    sViewsWithIds.put(2131361948, 6);
    sViewsWithIds.put(2131361942, 7);
  }

  public FormButtonsBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton button, MaterialButton button2, MaterialCheckBox button3,
      ImageView iconView, LinearLayout groupView, TextView titleView) {
    super(_bindingComponent, _root, button, button2, button3, iconView, groupView, titleView);
  }

  /**
   * Only clears the flags; there are no nested bindings to call d() on.
   */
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
