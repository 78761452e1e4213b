package databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.Observable;

/**
 * The base of the app's bindings: the runtime's ViewDataBinding under the one spelling the bindings,
 * the mapper and the items use. A binding implements c, f, g and j (executeBindings,
 * hasPendingBindings, invalidateAll, and onFieldChange with the field id before the sender) and
 * calls d, k, m, n, i, l and b (executePendingBindings, requestRebind, setRootTag,
 * updateRegistration, mapBindings, safeUnbox, bind). The field d is the root view, i the binding
 * that includes this one and j_2 the SDK level. The local field count comes first in the constructor.
 */
public abstract class ViewDataBinding extends androidx.databinding.ViewDataBinding {

    protected static final int j_2 = Build.VERSION.SDK_INT;

    public final View d;

    public ViewDataBinding i;

    protected ViewDataBinding(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
        d = root;
    }

    protected abstract void c();

    public abstract boolean f();

    public abstract void g();

    protected abstract boolean j(int localFieldId, int fieldId, Object sender);

    @Override
    protected final void executeBindings() {
        c();
    }

    @Override
    public final boolean hasPendingBindings() {
        return f();
    }

    @Override
    public final void invalidateAll() {
        g();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object sender, int fieldId) {
        return j(localFieldId, fieldId, sender);
    }

    /** A rebind asked of an included binding is asked of the binding that includes it. */
    @Override
    protected void requestRebind() {
        if (i != null) {
            i.requestRebind();
        } else {
            super.requestRebind();
        }
    }

    public void d() {
        executePendingBindings();
    }

    public void k() {
        requestRebind();
    }

    public void m(View view) {
        setRootTag(view);
    }

    protected boolean n(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable);
    }

    /** Views of the layout under root by slot: the root, then the ids and binding_N tags. */
    public static Object[] i(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    protected static boolean l(Boolean value) {
        return safeUnbox(value);
    }

    protected static int l(Integer value) {
        return safeUnbox(value);
    }

    /** The binding the app's mapper makes for a view inflated from layoutId. */
    public static androidx.databinding.ViewDataBinding b(int layoutId, View view, Object bindingComponent) {
        return bind(bindingComponent, view, layoutId);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
