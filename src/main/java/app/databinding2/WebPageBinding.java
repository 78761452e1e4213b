/*
 * Binding over the ProgressWebBinding views, all passed in by the caller, with no observed fields.
 * j() always returns false, g() sets flag 0x1, c() clears the flags and f() reports whether any
 * are set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class WebPageBinding extends ProgressWebBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at 0 because the constructor does not call g(), so f() is false until then.
   */
  public long mDirtyFlags;

  static {
    // Five keys map to slots 1 to 5.
    sViewsWithIds.put(2131361865, 1);
    sViewsWithIds.put(2131362785, 2);
    sViewsWithIds.put(2131362838, 3);
    sViewsWithIds.put(2131362884, 4);
    sViewsWithIds.put(2131362556, 5);
  }

  public WebPageBinding(DataBindingComponent _bindingComponent, View _root,
      ProgressBar progressBar, TextView titleView,
      TextView subtitleView, WebView webView) {
    super(_bindingComponent, _root, progressBar, titleView, subtitleView, webView);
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
