/*
 * Binds an OTP layout whose views the caller passes straight to the OtpFormBaseBinding
 * constructor. It writes no values: c() only clears the dirty flags under the lock, f() reports
 * whether any flag is set, g() sets the flags to 1 and calls k(), and j() returns false for any
 * field.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mukesh.OtpView;

import my.com.calmetor.widget.LoadingView;

import androidx.databinding.DataBindingComponent;

public final class ProfileBinding
  extends OtpFormBaseBinding
{
  /**
   * Maps seven view ids to slots 1 through 7, the same mapping that ProfileFormBinding uses.
   */
  public static final SparseIntArray viewIdMap;
  /**
   * Zero until g() runs, because the constructor does not call it, so f() returns false for a new
   * instance.
   */
  public long dirtyFlags;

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

  public ProfileBinding(DataBindingComponent paramDataBindingComponent, View paramView, ImageView paramImageView, OtpView paramOtpView, TextView paramTextView1, LoadingView paramLoadingView, TextView paramTextView2, TextView paramTextView3)
  {
    super(paramDataBindingComponent, paramView, paramImageView, paramOtpView, paramTextView1, paramLoadingView, paramTextView2, paramTextView3);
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
