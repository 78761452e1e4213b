// Stand-in for Groupie's view-binding module (com.xwray.groupie.viewbinding), which the registry
// does not serve: an item that binds its row through a ViewBinding made from the row's view.
package com.xwray.groupie.viewbinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import com.xwray.groupie.Item;
import java.util.List;

public abstract class BindableItem<T extends ViewBinding> extends Item<GroupieViewHolder<T>> {
    public BindableItem() {
    }

    public BindableItem(long id) {
        super(id);
    }

    @Override
    public GroupieViewHolder<T> createViewHolder(View itemView) {
        return new GroupieViewHolder<>(initializeViewBinding(itemView));
    }

    @Override
    public void bind(GroupieViewHolder<T> viewHolder, int position) {
        bind(viewHolder.binding, position);
        rebind(viewHolder.binding);
    }

    @Override
    public void bind(GroupieViewHolder<T> viewHolder, int position, List<Object> payloads) {
        bind(viewHolder.binding, position, payloads);
        rebind(viewHolder.binding);
    }

    /** The app's data bindings keep their variables in plain fields that mark nothing dirty, so a
     * bound (or recycled) row is rewritten in full at once. */
    private static void rebind(ViewBinding binding) {
        if (binding instanceof androidx.databinding.ViewDataBinding) {
            ((androidx.databinding.ViewDataBinding) binding).invalidateAll();
            ((androidx.databinding.ViewDataBinding) binding).executePendingBindings();
        }
    }

    public abstract void bind(T viewBinding, int position);

    /** An empty payload list asks for a full bind. */
    public void bind(T viewBinding, int position, List<Object> payloads) {
        bind(viewBinding, position);
    }

    protected abstract T initializeViewBinding(View view);
}
