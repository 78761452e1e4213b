/*
 * Binds a frame layout holding a RangeSeekBar and two text views, built from four view slots. The
 * private constructor hands the views to RangeSeekBaseBinding, clears the root's tag, then calls
 * m() and g(). It binds no values: c() only clears the flags, f() reports any set flag, g() sets
 * the flags to 1 and calls k(), and j() returns false.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jaygoo.widget.RangeSeekBar;

import databinding.ViewDataBinding;

public final class RangeFilterBinding
  extends RangeSeekBaseBinding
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
    localSparseIntArray.put(2131362574, 1);
    viewIdMap.put(2131362403, 2);
    viewIdMap.put(2131362396, 3);
  }

  public RangeFilterBinding(View paramView)
  {
    this(paramView, ViewDataBinding.i(paramView, 4, null, viewIdMap));
  }

  private RangeFilterBinding(View paramView, Object[] paramArrayOfObject)
  {
    // The base takes slot 3, then slot 2, then the seek bar in slot 1; slot 0 is the root
    // FrameLayout.
    super(null, paramView, (TextView)paramArrayOfObject[3], (TextView)paramArrayOfObject[2], (RangeSeekBar)paramArrayOfObject[1]);
    ((FrameLayout)paramArrayOfObject[0]).setTag(null);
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
