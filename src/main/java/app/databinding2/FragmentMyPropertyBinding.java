/*
 * Ties the my-property layout to its included input binding. The include table places
 * layout_property_input_id inside this layout, and c(), f() and g() each forward to inputSection,
 * so the included binding's pending work and full-pass requests travel with this one.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import my.com.calmetor.R;
import my.com.calmetor.widget.LoadingView;

/**
 * My property search: two header icons, the included identity input (local field 0), a label, a
 * close icon, the submit button and the loading overlay. It binds no variables of its own, so
 * its passes only run the included binding's.
 */
public final class FragmentMyPropertyBinding extends LoadingBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // layout_property_input_id is included inside the view at index 3, with its binding at
        // index 6.
        includes.setIncludes(3, new String[] {"layout_property_input_id"}, new int[] {6},
                new int[] {R.layout.layout_property_input_id});
        viewIds.put(R.id.myPropertySubmit, 7);
        viewIds.put(R.id.myPropertyLoading, 8);
    }

    public long dirtyFlags;

    public FragmentMyPropertyBinding(DataBindingComponent bindingComponent, View root, ImageView leftIcon,
            ImageView rightIcon, SearchInputBinding inputSection, TextView labelText, LoadingView loadingView,
            ImageView closeIcon, MaterialButton submitButton) {
        super(bindingComponent, root, leftIcon, rightIcon, inputSection, labelText, loadingView, closeIcon,
                submitButton);
    }

    @Override
    protected void c() {
        // The bits are cleared without being read; they matter only to f(), which reports work
        // pending while any of them is set.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        inputSection.d();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Work is pending when this binding's own bits are set, which is checked first, or when
        // the included binding's f() returns true.
        return inputSection.f();
    }

    @Override
    public void g() {
        synchronized (this) {
            // c() never reads bit 2; it only keeps f() true until the next pass clears it.
            dirtyFlags = 2L;
        }
        inputSection.g();
        k();
    }

    @Override
    protected boolean j(int localFieldId, int fieldId, Object sender) {
        // A whole-object report from the included binding in local field 0 sets bit 1. Every other
        // report returns false.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
