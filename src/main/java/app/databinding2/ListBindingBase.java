/*
 * Base binding for a list screen with a back button, a title, a loading view and a RecyclerView.
 * The constructor forwards the root and binding context to databinding.ViewDataBinding and stores
 * the four views in final fields that subclasses and callers read directly.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import my.com.calmetor.widget.LoadingView;

public abstract class ListBindingBase extends databinding.ViewDataBinding {

    public final ImageButton backButton;

    public final AppCompatTextView titleText;

    public final LoadingView loadingView;

    public final RecyclerView recyclerView;

    public ListBindingBase(androidx.databinding.DataBindingComponent bindingContext, View root, ImageButton backButton
            , AppCompatTextView titleText, LoadingView loadingView, RecyclerView recyclerView) {
        super(0, root, bindingContext);
        this.backButton = backButton;
        this.titleText = titleText;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
    }
}
