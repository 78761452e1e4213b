/*
 * Binds a coordinator layout holding an app bar with a toolbar binding, a SwipeRefreshLayout and a
 * WebView, built from five view slots. Its own dirty bits work together with the toolbar
 * binding's. g() sets its bits and calls the toolbar's g() before k(). f() is true if either
 * binding has bits set. c() clears its bits before calling the toolbar's d(). j() records changes
 * to its two observed fields.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import my.com.calmetor.entity.User;

import databinding.ViewDataBinding;

public final class RefreshableWebBinding
  extends RefreshableWebBindingBase
{
  public static final IncludedLayouts includes;
  public static final SparseIntArray viewIdMap;
  public long dirtyFlags = -1L;

  static
  {
    IncludedLayouts localIncludedLayouts = new IncludedLayouts(5);
    includes = localIncludedLayouts;
    // Registers the actionbar_toolbar layout at slot 2, which the constructor casts to
    // ToolbarBinding.
    localIncludedLayouts.setIncludes(1, new String[] { "actionbar_toolbar" }, new int[] { 2 }, new int[] { 2131558428 });
    SparseIntArray localSparseIntArray = new SparseIntArray();
    viewIdMap = localSparseIntArray;
    localSparseIntArray.put(2131362682, 3);
    viewIdMap.put(2131362885, 4);
  }

  public RefreshableWebBinding(View paramView)
  {
    this(paramView, ViewDataBinding.i(paramView, 5, includes, viewIdMap));
  }

  private RefreshableWebBinding(View paramView, Object[] paramArrayOfObject)
  {
    // Slots 3 and 4 are the refresh layout and web view that viewIdMap names; slots 0 and 1 are
    // the coordinator and app bar, whose tags are cleared below.
    super(null, paramView, (ToolbarBinding)paramArrayOfObject[2], (SwipeRefreshLayout)paramArrayOfObject[3], (WebView)paramArrayOfObject[4]);
    ViewDataBinding localViewDataBinding = this.toolbarBinding;
    // Stores this binding in the toolbar binding's i field, but only when slot 2 holds a binding.
    if (localViewDataBinding != null)
      localViewDataBinding.i = this;
    ((CoordinatorLayout)paramArrayOfObject[0]).setTag(null);
    ((AppBarLayout)paramArrayOfObject[1]).setTag(null);
    m(paramView);
    g();
  }

  @Override
  public final void c()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
    }
    this.toolbarBinding.d();
  }

  @Override
  public final boolean f()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L)
        return true;
    }
    // The toolbar binding is checked outside this binding's lock.
    if (this.toolbarBinding.f())
      return true;
    return false;
  }

  @Override
  public final void g()
  {
    synchronized (this)
    {
      // Sets bit 4, which lies outside bits 1 and 2 that j() sets, so f() is true after g() until
      // c() clears it.
      this.dirtyFlags = 4L;
    }
    this.toolbarBinding.g();
    k();
  }

  // Field 0 is the user (dirty bit 1), field 1 the included toolbar (dirty bit 2)
  @Override
  public final boolean j(int paramInt1, int paramInt2, Object paramObject)
  {
    // Only a change with paramInt2 0 marks a bit. The object is cast before that check, so a
    // non-null object of the wrong type throws ClassCastException for any paramInt2. Example:
    // after g(), j(1, 0, toolbar) sets 4 | 2 = 6 and returns true, while j(1, 3, toolbar) leaves 4
    // and returns false.
    if (paramInt1 != 0)
    {
      if (paramInt1 == 1)
      {
        ToolbarBinding localToolbarBinding = (ToolbarBinding)paramObject;
        if (paramInt2 == 0)
        {
          synchronized (this)
          {
            this.dirtyFlags |= 2L;
            return true;
          }
        }
      }
    }
    else
    {
      User localUser = (User)paramObject;
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.dirtyFlags |= 1L;
          return true;
        }
      }
    }
    return false;
  }
}
