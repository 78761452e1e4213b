/*
 * Same shape as the shimmer container base: a final ShimmerFrameLayout field set by the
 * constructor, with zero local fields passed upward.
 */
package app.databinding2;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class ShimmerLoadingBaseBinding extends ViewDataBinding {

  public static final int NONE = 0;

  public final ShimmerFrameLayout shimmerLayout;

  public ShimmerLoadingBaseBinding(DataBindingComponent bindingComponent, View root,
      ShimmerFrameLayout shimmerLayout) {
    super(0, root, bindingComponent);
    this.shimmerLayout = shimmerLayout;
  }
}
