package databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;

/**
 * The base of the app's bindings: the runtime's ViewDataBinding as the bindings call it, with the
 * local field count first in the constructor and the field id before the sender in onFieldChange.
 * Its statics and root tag are open to the mapper, which builds most bindings outside their class.
 */
public abstract class ViewDataBinding extends androidx.databinding.ViewDataBinding {

    protected static final int SDK_INT = Build.VERSION.SDK_INT;

    protected ViewDataBinding(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    protected abstract boolean onFieldChange(int localFieldId, int fieldId, Object sender);

    @Override
    protected final boolean onFieldChange(int localFieldId, Object sender, int fieldId) {
        return onFieldChange(localFieldId, fieldId, sender);
    }

    /** Views of the layout under root by slot: the root, then the ids and binding_N tags. */
    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    /** The binding the app's mapper makes for a view inflated from layoutId. */
    public static androidx.databinding.ViewDataBinding bind(int layoutId, View view, Object bindingComponent) {
        return bind(bindingComponent, view, layoutId);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    public void setContainedBinding(androidx.databinding.ViewDataBinding included) {
        super.setContainedBinding(included);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
