/*
 * Binds a frame layout holding the five list views of RecyclerBindingBase2, built from six view
 * slots. The private constructor hands the slots to the base, clears the root's tag, then calls
 * m() and g(); g() sets the flags to 1 and calls k(). c() only clears the flags, f() reports
 * whether any is set, and j() returns false, so nothing is written into the views here.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import my.com.calmetor.widget.LoadingView;

import databinding.ViewDataBinding;

public final class RecyclerListBinding
  extends RecyclerBindingBase2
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
    localSparseIntArray.put(2131361902, 1);
    viewIdMap.put(2131362058, 2);
    viewIdMap.put(2131362580, 3);
    viewIdMap.put(2131362471, 4);
    viewIdMap.put(2131362358, 5);
  }

  public RecyclerListBinding(View paramView)
  {
    this(paramView, ViewDataBinding.i(paramView, 6, null, viewIdMap));
  }

  private RecyclerListBinding(View paramView, Object[] paramArrayOfObject)
  {
    // Slots go to the base as 1 image, 2 title, 5 loading view, 4 button and 3 recycler view; slot
    // 0 is the root FrameLayout.
    super(null, paramView, (ImageView)paramArrayOfObject[1], (TextView)paramArrayOfObject[2], (LoadingView)paramArrayOfObject[5], (MaterialButton)paramArrayOfObject[4], (RecyclerView)paramArrayOfObject[3]);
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
