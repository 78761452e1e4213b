/*
 * Abstract base that keeps the ImageView and RecyclerView passed at construction in final fields
 * and hands 0, the view and the component to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class ImageRecyclerBindingBase extends ViewDataBinding
{
    public final ImageView imageView;
    public final RecyclerView recyclerView;

    public ImageRecyclerBindingBase(final DataBindingComponent dataBindingComponent, final View view, final ImageView imageView, final RecyclerView recyclerView) {
        super(0, view, dataBindingComponent);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }
}
