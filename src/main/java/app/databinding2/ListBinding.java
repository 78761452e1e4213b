/*
 * Binding that holds a single RecyclerView and binds no variables, so its overrides only track one
 * dirty value. g() sets it to 1 before calling k(), f() tests it, and c() resets it to 0.
 */
package app.databinding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public final class ListBinding extends ViewDataBinding {
    public static final int VIEW_COUNT = 0;
    public long mDirtyFlags;
    public final RecyclerView recyclerView;

    public ListBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView2) {
        // Passes 0, the root and the component to ViewDataBinding before storing the list view.
        super(0, root, bindingComponent);
        this.recyclerView = recyclerView2;
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        k();
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean j(int index, int bindingIndex, Object variable) {
        // With no variables, every change notification returns false.
        return false;
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
