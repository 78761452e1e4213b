/*
 * Binding on PdfBindingBase that gets the toolbar binding, a PDFView and a FrameLayout from the
 * caller. It observes one field, the toolbar: bit 0x1 is set when the toolbar reports field 0 and
 * bit 0x2 by g(). c() clears the flags and calls d() on toolbarBinding, and f() is true if this
 * binding or the toolbar has pending flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.github.barteksc.pdfviewer.PDFView;

import androidx.databinding.DataBindingComponent;

public final class PdfViewBinding extends PdfBindingBase {
  public static final IncludedLayouts sIncludes;

  /**
   * Starts at 0 since the constructor does not call g().
   */
  public long mDirtyFlags;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(6);

    // Slot 1 includes the toolbar layout at slot 2, and the keys fill slots 3 to 5 of six.
    sIncludes.setIncludes(1
            , new String[] {"actionbar_toolbar"}
            , new int[] {2}
            , new int[] {2131558428});

    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362020, 3);
    sViewsWithIds.put(2131362531, 4);
    sViewsWithIds.put(2131362557, 5);
  }

  public PdfViewBinding(DataBindingComponent _bindingComponent, View _root, ToolbarBinding actionBar,
      PDFView pdfView, FrameLayout detailLayout) {
    super(_bindingComponent, _root, actionBar, pdfView, detailLayout);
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
