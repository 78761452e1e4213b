/*
 * Binding for a form layout with a logo, two text inputs, two buttons and a frame, built from
 * views passed in by the caller. It declares no variables. g() sets bit 0 and calls k(), c()
 * clears the flags without writing to any view, f() tells whether a rebind is pending, and j
 * refuses every change.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormBinding extends ActivityLoginBinding
{
    /**
     * Created here and filled by the static block below, before any instance exists.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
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
            // Replaces the flags with 1, the only value this class sets.
            this.dirtyFlags = 1L;
        }

        k();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        // Always false: nothing is observed, so the flags change only through g() and c().
        boolean dirty = false;
        return dirty;
    }
    static {
        // Fourteen view ids map to slots 1 to 14.
        sViewsWithIds.put(2131362557, 1);
        sViewsWithIds.put(2131362021, 2);
        sViewsWithIds.put(2131362020, 3);
        sViewsWithIds.put(2131362366, 4);
        sViewsWithIds.put(2131362776, 5);
        sViewsWithIds.put(2131362117, 6);
        sViewsWithIds.put(2131362285, 7);
        sViewsWithIds.put(2131362527, 8);
        sViewsWithIds.put(2131362296, 9);
        sViewsWithIds.put(2131362222, 10);
        sViewsWithIds.put(2131362365, 11);
        sViewsWithIds.put(2131362316, 12);
        sViewsWithIds.put(2131362657, 13);
        sViewsWithIds.put(2131362363, 14);
    }
    /**
     * Every view comes from the caller and goes to the parent in the same order; none is looked up
     * or checked for null here.
     */
    public FormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                       ConstraintLayout mainLayout, TextInputLayout inputLayout,
                       TextView textView, TextInputEditText firstInput, TextInputEditText secondInput,
                       ImageView logoView, AppCompatButton firstButton, AppCompatButton secondButton,
                       FrameLayout frameLayout, TextView stampView) {
        super(bindingComponent, root, mainLayout, inputLayout, textView, firstInput, secondInput, logoView, firstButton, secondButton, frameLayout, stampView);
    }


}
