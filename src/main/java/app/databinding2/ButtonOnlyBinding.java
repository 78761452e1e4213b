/*
 * Binding for a layout with one exposed Button and no variables: g() sets a dirty mark and calls
 * k(), c() clears the mark, and f() reports whether it is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

public final class ButtonOnlyBinding extends ButtonBindingBase
{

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
            // Only g() ever sets 1, so f() is true from this call until the next c().
            this.dirtyFlags = 1L;
        }
        k();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        // Nothing is observed, so j refuses every change.
        boolean dirty = false;
        return dirty;
    }

    public ButtonOnlyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Button button) {
        super(bindingComponent, root, button);
    }
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Four view ids map to slots 1 to 4; none of them feeds a field in this class.
        sViewsWithIds.put(2131362489, 1);
        sViewsWithIds.put(2131362700, 2);
        sViewsWithIds.put(2131362776, 3);
        sViewsWithIds.put(2131362075, 4);
    }


}
