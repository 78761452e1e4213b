/*
 * Abstract base that keeps one TextView in a final field after passing 0, the root and the
 * component to ViewDataBinding; ItemTextBinding extends it.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class TextBinding2 extends ViewDataBinding {
    public static final int VIEW_COUNT = 0;
    public final TextView textView;

    public TextBinding2(DataBindingComponent _bindingComponent, View _root, TextView textView2) {
        super(0, _root, _bindingComponent);
        this.textView = textView2;
    }
}
