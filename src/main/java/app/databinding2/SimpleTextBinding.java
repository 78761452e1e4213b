/*
 * Binds a layout with one text view, which the caller passes straight to the TextOnlyBaseBinding
 * constructor. It writes no values: c() only clears the flags under the lock, f() reports whether
 * any is set, g() sets the flags to 1 and calls k(), and j() returns false for any field.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class SimpleTextBinding
  extends TextOnlyBaseBinding
{
  /**
   * Maps two view ids to slots 1 and 2.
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
    localSparseIntArray.put(2131362776, 1);
    viewIdMap.put(2131362104, 2);
  }

  public SimpleTextBinding(DataBindingComponent paramDataBindingComponent, View paramView, TextView paramTextView)
  {
    super(paramDataBindingComponent, paramView, paramTextView);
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
