/*
 * Abstract base holding two TextViews in final fields, set once in the constructor in first,
 * second order after passing 0, the root and the component to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class TwoTextBinding2 extends ViewDataBinding {
    public static final int VIEW_COUNT = 0;
    public final TextView firstText;
    public final TextView secondText;

    public TwoTextBinding2(DataBindingComponent _bindingComponent, View _root, TextView firstText2, TextView secondText2) {
        super(0, _root, _bindingComponent);
        this.firstText = firstText2;
        this.secondText = secondText2;
    }
}
