/*
 * Abstract base for a layout with two side icons, a close icon, a label, a loading view, a submit
 * button and a nested SearchInputBinding; it stores what a subclass passes in. The header field is
 * not final and this constructor does not set it, so it stays null until some code assigns it.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import my.com.calmetor.widget.LoadingView;

import header.HeaderView;
import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class LoadingBinding extends ViewDataBinding {

    public static final int sDefaultSize = 0;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    /**
     * This holds a nested binding, not a view. Its listener and model are set through
     * SearchInputBinding's own methods.
     */
    public final SearchInputBinding inputSection;

    public final TextView labelText;

    public final LoadingView loadingView;

    public final ImageView closeIcon;

    public final MaterialButton submitButton;

    public HeaderView header;

    public LoadingBinding(DataBindingComponent bindingComponent, View root_,
                          ImageView leftIcon, ImageView rightIcon, SearchInputBinding inputSection,
                          TextView labelText, LoadingView loadingView, ImageView closeIcon,
                          MaterialButton submitButton) {
        super(1, root_, bindingComponent);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.inputSection = inputSection;
        this.labelText = labelText;
        this.loadingView = loadingView;
        this.closeIcon = closeIcon;
        this.submitButton = submitButton;
    }

}
