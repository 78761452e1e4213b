package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import c0.d_2;
import c0.l_2;

/**
 * Holds a single image view and no bound variable to observe.
 */
public abstract class ImageOnlyBinding extends l_2 {
    public static final int sDefaultFlag = 0;
    public final ImageView imageView;

    public ImageOnlyBinding(final d_2 bindingComponent, final View view, final ImageView imageView) {
        super(0, view, bindingComponent);
        this.imageView = imageView;
    }
}
