/*
 * Abstract base that stores a single ImageView in a final field and passes 0 as the first
 * superclass argument.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {
    public static final int sDefaultFlag = 0;
    public final ImageView imageView;

    public ImageOnlyBinding(final DataBindingComponent bindingComponent, final View view, final ImageView imageView) {
        super(0, view, bindingComponent);
        this.imageView = imageView;
    }
}
