/*
 * Binds a nine-slot appointment detail layout that includes a toolbar binding and a detail
 * binding, and tracks pending work in mDirtyFlags. Bit 0x1 is set when the toolbar reports field
 * 0, bit 0x2 when the detail binding does, and bit 0x4 by g(). c() takes the flags, attaches the
 * click callback only when 0x4 was set, and then calls d() on both nested bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import databinding.ViewDataBinding;
import callback.ClickCallback;
import callback.ClickHandler;

public final class AppointmentDetailBinding extends AppointmentBinding implements ClickHandler {
  public static final IncludedLayouts sIncludes;

  /**
   * Starts with every bit set; the constructor's g() call replaces this with 0x4.
   */
  public long mDirtyFlags = -1L;

  public static final SparseIntArray sViewsWithIds;
  public final ClickCallback callback;

  static {
    sIncludes = new IncludedLayouts(9);

    // Slot 0, the root, includes one layout placed in slot 4, which the constructor casts to
    // CollectKeyContentBinding; the call for slot 1 does the same for the toolbar in slot 3.
    sIncludes.setIncludes(0
            , new String[] {"layout_appointment_detail"}
            , new int[] {4}
            , new int[] {2131558641});

    sIncludes.setIncludes(1
            , new String[] {"actionbar_toolbar"}
            , new int[] {3}
            , new int[] {2131558428});

    // Keys map to slots 5 to 8; the constructor casts slots 6, 7 and 8 to image, titleView and
    // button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362838, 5);
    sViewsWithIds.put(2131362318, 6);
    sViewsWithIds.put(2131362817, 7);
    sViewsWithIds.put(2131361941, 8);
  }

  public AppointmentDetailBinding(View _root) {
    this(_root, ViewDataBinding.i(_root, 9, sIncludes, sViewsWithIds));
  }

  private AppointmentDetailBinding(View _root, Object[] bindings) {
    super(null, _root
        , (ToolbarBinding) bindings[3], (AppBarLayout) bindings[1], (MaterialButton) bindings[8]
        , (FrameLayout) bindings[2], (ImageView) bindings[6], (CollectKeyContentBinding) bindings[4]
        , (TextView) bindings[7]);
    if (this.actionBar != null) {
      this.actionBar.i = this;
    }
    this.appBar.setTag(null);
    this.container.setTag(null);
    if (this.detailLayout != null) {
      this.detailLayout.i = this;
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    m(_root);
    // listeners
    callback = new ClickCallback(1, 2, this);
    // callback is assigned before this call because c() reads it once it sees bit 0x4, which g()
    // sets.
    g();
  }

  @Override
  public final void c() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a bit that an onChange method sets
    // during the rest of c() stays for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after only a toolbar change the flags are 0x1, and 0x1 & 0x4 is 0, so the listener
    // is not set again.
    if ((dirtyFlags & 0x4L) != 0) {
      this.container.setOnClickListener(callback);
    }
    actionBar.d();
    detailLayout.d();
  }
  @Override
  public final boolean f() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (actionBar.f()) {
        return true;
    }
    if (detailLayout.f()) {
        return true;
    }
    return false;
  }

  @Override
  public final void g() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    actionBar.g();
    detailLayout.g();
    k();
  }

  @Override
  public final boolean j(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        return onChangeActionBar((ToolbarBinding) object, fieldId);
      case 1 :
        return onChangeDetailLayout((CollectKeyContentBinding) object, fieldId);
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
  private boolean onChangeDetailLayout(CollectKeyContentBinding DetailLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  @Override
  public final void onClick(View callbackArg_0, int sourceId) {}
}
