/*
 * Abstract base for a list screen holding an included toolbar binding, a container frame and a
 * RecyclerView. The concrete ListContainerToolbarBinding drives the toolbar binding from its own
 * update methods.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.BaseBinding;
import androidx.databinding.DataBindingComponent;

public abstract class ListContainerBinding extends BaseBinding {

    @Nullable
    public final ToolbarBinding toolbarBinding;
    public final FrameLayout containerLayout;
    public final RecyclerView recyclerView;

    public ListContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ToolbarBinding toolbarBinding, FrameLayout containerLayout, RecyclerView recyclerView) {
        // Passes 1 as the first base argument, where most bindings here pass 0.
        super(1, root, bindingComponent);
        this.toolbarBinding = toolbarBinding;
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
    } 
}
