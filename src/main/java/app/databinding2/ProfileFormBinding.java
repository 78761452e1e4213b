/*
 * Binds an OTP layout built from eight view slots. The public constructor passes the root view and
 * the slot array to the private one, which casts the slots to the views OtpScreenBaseBinding
 * expects. No values are bound: c() only clears the flags, f() reports any set flag, g() sets the
 * flags to 1 and calls k(), and j() returns false.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mukesh.OtpView;

import my.com.calmetor.widget.LoadingView;

import databinding.ViewDataBinding;

public final class ProfileFormBinding
  extends OtpScreenBaseBinding
{
  public static final SparseIntArray viewIdMap;
  /**
   * Starts at -1, and the constructor's g() call leaves it at 1, so f() is true until c() runs.
   */
  public long dirtyFlags = -1L;

  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    viewIdMap = localSparseIntArray;
    localSparseIntArray.put(2131361902, 1);
    viewIdMap.put(2131362776, 2);
    viewIdMap.put(2131362058, 3);
    viewIdMap.put(2131362006, 4);
    viewIdMap.put(2131362774, 5);
    viewIdMap.put(2131362589, 6);
    viewIdMap.put(2131362358, 7);
  }

  public ProfileFormBinding(View paramView)
  {
    this(paramView, ViewDataBinding.i(paramView, 8, null, viewIdMap));
  }

  private ProfileFormBinding(View paramView, Object[] paramArrayOfObject)
  {
    // The base takes the slots in the order 1, 4, 3, 7, 6, 5, not in slot order. Slot 0 is the
    // root layout, and slot 2 is a text view that no field keeps.
    super(null, paramView, (ImageView)paramArrayOfObject[1], (OtpView)paramArrayOfObject[4], (TextView)paramArrayOfObject[3], (LoadingView)paramArrayOfObject[7], (TextView)paramArrayOfObject[6], (TextView)paramArrayOfObject[5]);
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    TextView localTextView = (TextView)paramArrayOfObject[2];
    // m() and g() run only after the root's tag is cleared.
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
