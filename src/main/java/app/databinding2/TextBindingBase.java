/*
 * Abstract base that keeps one TextView in a final field and passes 0, the view and the component
 * to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding
{
    public static final int sViewsWithIds = 0;
    public final TextView textView;

    public TextBindingBase(final DataBindingComponent dataBindingComponent, final View view, final TextView textView) {
        super(0, view, dataBindingComponent);
        this.textView = textView;
    }
}
