/*
 * Binds an edit-profile form laid out over 14 slots, with a toolbar binding included inside the
 * app bar. mDirtyFlags gets bit 0x1 when the toolbar reports field 0 and bit 0x2 from g(). c()
 * clears the flags and calls d() on the toolbar binding. f() is true if either this binding or the
 * toolbar binding has pending flags, and j() sends local field 0 to onChangeActionBar.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import databinding.ViewDataBinding;

public final class EditProfileBinding extends FormBindingBase2 {
  public static final IncludedLayouts sIncludes;

  public long mDirtyFlags = -1L;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(14);

    // Slot 1, the AppBarLayout, includes the toolbar layout in slot 2, which the constructor casts
    // to ToolbarBinding.
    sIncludes.setIncludes(1
            , new String[] {"actionbar_toolbar"}
            , new int[] {2}
            , new int[] {2131558428});

    // Keys map to slots 3 to 13; the constructor takes the form views from slots 3, 7, 9, 11, 12
    // and 13.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362020, 3);
    sViewsWithIds.put(2131362776, 4);
    sViewsWithIds.put(2131362256, 5);
    sViewsWithIds.put(2131362490, 6);
    sViewsWithIds.put(2131362295, 7);
    sViewsWithIds.put(2131362470, 8);
    sViewsWithIds.put(2131362292, 9);
    sViewsWithIds.put(2131362013, 10);
    sViewsWithIds.put(2131362280, 11);
    sViewsWithIds.put(2131362011, 12);
    sViewsWithIds.put(2131362557, 13);
  }

  public EditProfileBinding(View _root) {
    this(_root, ViewDataBinding.i(_root, 14, sIncludes, sViewsWithIds));
  }

  private EditProfileBinding(View _root, Object[] bindings) {
    super(null, _root, (ToolbarBinding) bindings[2], (Button) bindings[12],
        (LinearLayout) bindings[3], (TextInputEditText) bindings[11],
        (TextInputEditText) bindings[9], (TextInputEditText) bindings[7],
        (FrameLayout) bindings[13]);
    if (this.toolbarBinding != null) {
      this.toolbarBinding.i = this;
    }
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((AppBarLayout) bindings[1]).setTag(null);
    m(_root);
    // Replaces the initial -1 with 0x2 and also calls g() on the toolbar binding.
    g();
  }

  @Override
  public final void c() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    toolbarBinding.d();
  }
  @Override
  public final boolean f() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarBinding.f()) {
        return true;
    }
    return false;
  }

  @Override
  public final void g() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    toolbarBinding.g();
    k();
  }

  @Override
  public final boolean j(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        return onChangeActionBar((ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeActionBar(ToolbarBinding ActionBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
