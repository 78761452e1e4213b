/*
 * Abstract base holding the views of a loading screen with a title and subtitle. These are an
 * image, a LoadingView, two TextViews and a Group paired with each TextView. The constructor only
 * stores the views it is given, so every field is fixed for the life of the binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import my.com.calmetor.widget.LoadingView;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class LoadingGroupBinding extends ViewDataBinding {
    public final ImageView image;

    public final LoadingView loadingView;

    public final TextView titleView;

    public final Group titleGroup;

    public final TextView subtitleView;

    /**
     * getEmptyView returns this same field, so both names reach one Group object, and changing its
     * visibility through either affects the other.
     */
    public final Group subtitleGroup;

    public LoadingGroupBinding(DataBindingComponent _bindingComponent, View _root
            , ImageView image
            , LoadingView loadingView
            , TextView titleView
            , Group titleGroup
            , TextView subtitleView
            , Group subtitleGroup
    ) {
        super(0, _root, _bindingComponent);
        this.image = image;
        this.loadingView = loadingView;
        this.titleView = titleView;
        this.titleGroup = titleGroup;
        this.subtitleView = subtitleView;
        this.subtitleGroup = subtitleGroup;
    }

    /** Other names the screens and their helpers use for these views. */
    public Group getEmptyView() { return subtitleGroup; }
}
