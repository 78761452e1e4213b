/*
 * Binding that exposes one TextView and no variables; it extends the parent directly instead of a
 * shared base, and its flag methods only record a rebind asked for by g() until c() clears it.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

public final class SingleTextBinding extends databinding.ViewDataBinding
{
    public final TextView textView;
    public long dirtyFlags;
    @Override
    public final void c() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

    }
    @Override
    public final boolean f() {
        synchronized(this) {
            return false | (this.dirtyFlags != 0);
        }
    }

    @Override
    public final void g() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        k();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        boolean dirty = false;
        return dirty;
    }


    public SingleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView textView) {
        // Passes 0 as the first parent argument, as the other bindings without variables do.
        super(0, root, bindingComponent);
        this.textView = textView;


    }



}
