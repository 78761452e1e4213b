/*
 * Binds a frame layout holding one progress bar, built from two view slots. The private
 * constructor clears the root's tag, then calls m() and g(); g() sets the flags to 1 and calls
 * k(). c() only clears the flags, f() reports whether any is set, and j() returns false.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import databinding.ViewDataBinding;

public final class ProgressBinding2
  extends ProgressBindingBase
{
  public static final SparseIntArray viewIdMap;
  /**
   * Starts at -1, and the constructor's g() call leaves it at 1.
   */
  public long dirtyFlags = -1L;

  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    viewIdMap = localSparseIntArray;
    // Slot 1 is read as the ProgressBar; slot 0 is the root FrameLayout.
    localSparseIntArray.put(2131362534, 1);
  }

  public ProgressBinding2(View paramView)
  {
    this(paramView, ViewDataBinding.i(paramView, 2, null, viewIdMap));
  }

  private ProgressBinding2(View paramView, Object[] arrayOfObject)
  {
    // Passes null as the base's third argument.
    super(0, paramView, null);
    ProgressBar localProgressBar = (ProgressBar)arrayOfObject[1];
    ((FrameLayout)arrayOfObject[0]).setTag(null);
    m(paramView);
    g();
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
