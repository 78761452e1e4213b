/*
 * Abstract base that keeps one View reference, rootView, next to the root passed to BaseBinding
 * with a first argument of 0.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding2.BaseBinding;
import androidx.databinding.DataBindingComponent;

public abstract class SingleViewBinding extends BaseBinding {
    public final View rootView;

    public SingleViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, View rootView) {
        super(0, root, bindingComponent);
        this.rootView = rootView;
    } 
}
