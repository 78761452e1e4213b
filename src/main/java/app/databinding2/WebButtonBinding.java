/*
 * Binds a layout with an icon, an action button and a web view, which the caller passes straight
 * to ActionButtonsBindingBase. It writes no values: c() only clears the flags under the lock, f()
 * reports whether any flag is set, g() sets the flags to 1 and calls k(), and j() returns false
 * for any field.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.DataBindingComponent;

public final class WebButtonBinding
  extends ActionButtonsBindingBase
{
  /**
   * Maps three view ids to slots 1, 2 and 3.
   */
  public static final SparseIntArray viewIdMap;
  /**
   * Zero until g() runs, because the constructor does not call it.
   */
  public long dirtyFlags;

  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    viewIdMap = localSparseIntArray;
    localSparseIntArray.put(2131362003, 1);
    viewIdMap.put(2131362884, 2);
    viewIdMap.put(2131362554, 3);
  }

  public WebButtonBinding(DataBindingComponent paramDataBindingComponent, View paramView, ImageView paramImageView, AppCompatButton paramAppCompatButton, WebView paramWebView)
  {
    super(paramDataBindingComponent, paramView, paramImageView, paramAppCompatButton, paramWebView);
  }

  @Override
  public final void c()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
      return;
    }
  }

  @Override
  public final boolean f()
  {
    synchronized (this)
    {
      boolean bool;
      if (this.dirtyFlags != 0L)
        bool = true;
      else
        bool = false;
      return bool;
    }
  }

  @Override
  public final void g()
  {
    synchronized (this)
    {
      this.dirtyFlags = 1L;
    }
    k();
  }

  @Override
  public final boolean j(int paramInt1, int paramInt2, Object paramObject)
  {
    return false;
  }
}
