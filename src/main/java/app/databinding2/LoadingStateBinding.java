/*
 * Abstract base for a loading state that holds a container frame, a title, a LoadingView and an
 * action button. Each is final and assigned once in the constructor, and the subclass supplies the
 * update logic.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import my.com.calmetor.widget.LoadingView;

import app.databinding2.BaseBinding;
import androidx.databinding.DataBindingComponent;

public abstract class LoadingStateBinding extends BaseBinding {
    public final FrameLayout container;
    public final TextView titleView;
    public final LoadingView loadingView;
    public final Button actionButton;

    /**
     * Passed as the first base argument, with the same value 0 as the literal other bindings use.
     */
    public static final int defaultState = 0;
    public LoadingStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, FrameLayout container, TextView titleView, LoadingView loadingView, Button actionButton) {
        super(defaultState, root, bindingComponent);
        this.container = container;
        this.titleView = titleView;
        this.loadingView = loadingView;
        this.actionButton = actionButton;
    } 
}
