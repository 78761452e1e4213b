/*
 * Abstract base that keeps an image, a LoadingView and a RecyclerView as final fields set once in
 * the constructor. Subclasses such as LoadingListBinding supply the dirty-flag methods.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import my.com.calmetor.widget.LoadingView;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class LoadingRecyclerBinding extends ViewDataBinding {
    public final ImageView image;

    public final LoadingView loadingView;

    public final RecyclerView recyclerView;

    public LoadingRecyclerBinding(DataBindingComponent _bindingComponent, View _root
            , ImageView image
            , LoadingView loadingView
            , RecyclerView recyclerView
    ) {
        super(0, _root, _bindingComponent);
        this.image = image;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
    }
}
