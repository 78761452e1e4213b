/*
 * Base for bindings whose one exposed view is a RecyclerView; the constructor stores it and passes
 * 0 as the parent's first argument.
 */
package app.databinding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends databinding.ViewDataBinding
{
    public static final int NO_ID = 0;
    public final RecyclerView recyclerView;

    public RecyclerBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(0, root, bindingComponent);
        this.recyclerView = recyclerView;


    }



}
