/*
 * Abstract base that keeps five views as public final fields for subclasses and callers: two
 * ImageViews, two TextViews and a PhotoView.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import uk.co.senab.photoview.PhotoView;

public abstract class PhotoBinding extends databinding.ViewDataBinding {

    public final ImageView imageView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final PhotoView photoView;
    public final ImageView overlayImage;

    public PhotoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView imageView, TextView titleText, TextView subtitleText, PhotoView photoView, ImageView overlayImage) {
        // Passes 0, the root and the component up before storing each view exactly as given, with
        // no null checks.
        super(0, root, bindingComponent);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.photoView = photoView;
        this.overlayImage = overlayImage;
    }

}
