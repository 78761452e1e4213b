/*
 * Abstract base for a search bar that holds title, container, icon, SearchView, hint and subtitle
 * references. Each is set once from the constructor arguments.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;

import app.databinding2.BaseBinding;
import androidx.databinding.DataBindingComponent;

public abstract class SearchBarBinding extends BaseBinding {
    public final TextView titleView;
    public final FrameLayout containerLayout;
    public final ImageView iconView;
    public final SearchView searchView;
    public final TextView hintView;
    public final TextView subtitleView;

    /**
     * Title, hint and subtitle are all TextView, so passing them in the wrong order still compiles
     * and fills the wrong fields. SearchViewBinding passes slots 5, 7 and 6 for them.
     */
    public SearchBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, TextView titleView, FrameLayout containerLayout, ImageView iconView, SearchView searchView, TextView hintView, TextView subtitleView) {
        super(0, root, bindingComponent);
        this.titleView = titleView;
        this.containerLayout = containerLayout;
        this.iconView = iconView;
        this.searchView = searchView;
        this.hintView = hintView;
        this.subtitleView = subtitleView;
    } 
}
