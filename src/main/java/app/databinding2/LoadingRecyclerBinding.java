package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import my.com.calmetor.widget.LoadingView;

import c0.d_2;
import c0.l_2;

/**
 * Base pairing an image and a loading view with a RecyclerView. The three views are fixed at
 * construction.
 */
public abstract class LoadingRecyclerBinding extends l_2 {
    public final ImageView image;

    public final LoadingView loadingView;

    public final RecyclerView recyclerView;

    public LoadingRecyclerBinding(d_2 _bindingComponent, View _root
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
