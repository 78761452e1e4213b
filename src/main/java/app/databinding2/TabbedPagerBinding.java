/*
 * Binds a screen with a toolbar binding, a TabLayout and a ViewPager, which the caller passes
 * straight to TabbedPagerBindingBase. Its own dirty bits work together with the toolbar binding's.
 * g() sets bit 2 and calls the toolbar's g() before k(). f() is true if either binding has bits
 * set. c() clears its bits before calling the toolbar's d().
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.databinding.DataBindingComponent;

public final class TabbedPagerBinding
  extends TabbedPagerBindingBase
{
  public static final IncludedLayouts includes;
  public static final SparseIntArray viewIdMap;
  /**
   * Zero until g() runs, because the constructor does not call it.
   */
  public long dirtyFlags;

  static
  {
    IncludedLayouts localIncludedLayouts = new IncludedLayouts(5);
    includes = localIncludedLayouts;
    // Registers the actionbar_toolbar layout at slot 2; viewIdMap then places two more views at
    // slots 3 and 4.
    localIncludedLayouts.setIncludes(1, new String[] { "actionbar_toolbar" }, new int[] { 2 }, new int[] { 2131558428 });
    SparseIntArray localSparseIntArray = new SparseIntArray();
    viewIdMap = localSparseIntArray;
    localSparseIntArray.put(2131362714, 3);
    viewIdMap.put(2131362868, 4);
  }

  public TabbedPagerBinding(DataBindingComponent paramDataBindingComponent, View paramView, ToolbarBinding paramToolbarBinding, TabLayout paramTabLayout, ViewPager paramViewPager)
  {
    super(paramDataBindingComponent, paramView, paramToolbarBinding, paramTabLayout, paramViewPager);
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
    if (this.toolbarBinding.f())
      return true;
    return false;
  }

  @Override
  public final void g()
  {
    synchronized (this)
    {
      // Bit 2 lies outside bit 1, which j() sets, so f() is true after g() until c() clears it.
      this.dirtyFlags = 2L;
    }
    this.toolbarBinding.g();
    k();
  }

  // Field 0 is the included toolbar (dirty bit 1)
  @Override
  public final boolean j(int paramInt1, int paramInt2, Object paramObject)
  {
    // The cast comes before the paramInt2 check, so a non-null object that is not a ToolbarBinding
    // throws ClassCastException. Example: after g(), j(0, 0, toolbar) makes the flags 2 | 1 = 3
    // and returns true, while j(1, 0, x) returns false.
    if (paramInt1 == 0)
    {
      ToolbarBinding localToolbarBinding = (ToolbarBinding)paramObject;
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
