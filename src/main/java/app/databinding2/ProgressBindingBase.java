/*
 * Adds nothing to ViewDataBinding but a zero DEFAULT_VALUE and a constructor that passes its three
 * arguments straight through.
 */
package app.databinding2;

import android.view.View;

import databinding.ViewDataBinding;

public abstract class ProgressBindingBase
  extends ViewDataBinding
{
  public static final int DEFAULT_VALUE;

  static
  {
    DEFAULT_VALUE = 0;
  }

  public ProgressBindingBase(int paramInt, View paramView, Object paramObject)
  {
    super(paramInt, paramView, paramObject);
  }
}
