/*
 * Abstract base that keeps the ConstraintLayout passed at construction in a final field and hands
 * 0, the view and the component to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class ConstraintBindingBase2 extends ViewDataBinding
{
    public static final int sViewsWithIds = 0;
    public final ConstraintLayout constraintLayout;

    public ConstraintBindingBase2(final DataBindingComponent dataBindingComponent, final View view, final ConstraintLayout constraintLayout) {
        super(0, view, dataBindingComponent);
        this.constraintLayout = constraintLayout;
    }
}
