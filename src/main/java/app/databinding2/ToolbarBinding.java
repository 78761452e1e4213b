/*
 * Wraps one Toolbar and a dirty-flag word. RefreshableWebBinding and TabbedPagerBinding call its
 * f() and g() from their own methods. It binds no values: c() only clears the flags, g() sets them
 * to 1 and calls k(), and j() returns false.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public final class ToolbarBinding
  extends ViewDataBinding
{
  /**
   * Zero until g() runs, because the constructor does not call it.
   */
  public long dirtyFlags;
  public final Toolbar toolbar;

  public ToolbarBinding(DataBindingComponent paramDataBindingComponent, View paramView, Toolbar paramToolbar)
  {
    super(0, paramView, paramDataBindingComponent);
    this.toolbar = paramToolbar;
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
