/*
 * Abstract base that stores two TextViews, firstText and secondText, in final fields at
 * construction and passes 0, the view and the component to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class TwoTextBindingBase extends ViewDataBinding
{
    public final TextView firstText;
    public final TextView secondText;

    public TwoTextBindingBase(final DataBindingComponent dataBindingComponent, final View view, final TextView firstText, final TextView secondText) {
        super(0, view, dataBindingComponent);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
