/*
 * Concrete binding for the two-button layout with no observed fields. g() raises the single dirty
 * bit 0x1 under the object lock and then calls k(), f() reports whether any bit is still pending,
 * and j() ignores every change notice. c() takes and clears the flags without writing to any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

public final class ButtonGroupBinding extends AbstractButtonsBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Every method here reads or writes this only while holding this object's lock; zero means
   * nothing is waiting.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362003, 1);
    sViewsWithIds.put(2131362700, 2);
    sViewsWithIds.put(2131362776, 3);
    sViewsWithIds.put(2131362075, 4);
    sViewsWithIds.put(2131361959, 5);
    sViewsWithIds.put(2131362016, 6);
    sViewsWithIds.put(2131361968, 7);
    sViewsWithIds.put(2131362888, 8);
  }

  public ButtonGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      AppCompatButton positiveButton, ImageView image, AppCompatButton negativeButton,
      TextView textView, FrameLayout container) {
    super(bindingComponent, root, positiveButton, image, negativeButton, textView, container);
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
        // Example: right after g() the flags are 0x1, so this returns true; once c() has cleared
        // them it returns false.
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
