/*
 * Abstract base with the same shape as ShimmerFrameBindingBase: it keeps one ShimmerFrameLayout in
 * a final field and passes 0, the view and the component to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class ShimmerLayoutBindingBase extends ViewDataBinding
{
    public static final int sViewsWithIds = 0;
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerLayoutBindingBase(final DataBindingComponent dataBindingComponent, final View view, final ShimmerFrameLayout shimmerLayout) {
        super(0, view, dataBindingComponent);
        this.shimmerLayout = shimmerLayout;
    }
}
