/*
 * Holds one ChipGroup and a dirty-flag word. g() sets the word to 1 and calls k(), f() reports
 * whether it is non-zero, and c() only clears it, because this binding writes no values into the
 * chip group. j() returns false for any field.
 */
package app.databinding2;

import android.view.View;

import com.google.android.material.chip.ChipGroup;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public final class ChipGroupBinding
  extends ViewDataBinding
{
  public static final int DEFAULT_VALUE;
  public final ChipGroup chipGroup;
  /**
   * Zero until g() runs, because the constructor does not call it.
   */
  public long dirtyFlags;

  static
  {
    DEFAULT_VALUE = 0;
  }

  public ChipGroupBinding(DataBindingComponent paramDataBindingComponent, View paramView, ChipGroup paramChipGroup)
  {
    super(0, paramView, paramDataBindingComponent);
    this.chipGroup = paramChipGroup;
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
