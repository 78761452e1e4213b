/*
 * Binds a form screen whose toolbar comes from an included layout; c() writes no views of its own.
 * The constructor reads an 11-slot array from i(), hands the toolbar binding and four form views
 * to the base, links the toolbar back to this binding, and calls g(). Each state call is mirrored
 * onto the toolbar: g() resets both, and f() is true if either binding has pending bits. c()
 * clears this binding's flags and then calls d() on the toolbar.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import databinding.ViewDataBinding;

public final class ContactFormBinding extends ProfileFormBinding2 {

    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Same 11 as the ViewDataBinding.i call below; slot 2 in this table is the one the
        // constructor casts to ToolbarBinding.
        sIncludes = new IncludedLayouts(11);
        // Registers one include under slot 1, the AppBarLayout cast in the constructor, placing it
        // at slot 2.
        sIncludes.setIncludes(1,
                new String[]{"actionbar_toolbar"},
                new int[]{2},
                new int[]{2131558428});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362020, 3);
        sViewsWithIds.put(2131362366, 4);
        sViewsWithIds.put(2131362700, 5);
        sViewsWithIds.put(2131362776, 6);
        sViewsWithIds.put(2131362117, 7);
        sViewsWithIds.put(2131362285, 8);
        sViewsWithIds.put(2131362641, 9);
        sViewsWithIds.put(2131362557, 10);
    }

    public long mDirtyFlags = -1L;

    public ContactFormBinding(View root) {
        this(root, ViewDataBinding.i(root, 11, sIncludes, sViewsWithIds));
    }

    private ContactFormBinding(View root, Object[] bindings) {
        super(null, root, (ToolbarBinding) bindings[2],
                (ConstraintLayout) bindings[3],
                (TextInputEditText) bindings[8],
                (FrameLayout) bindings[10],
                (AppCompatButton) bindings[9]
        );
        // When a toolbar binding is present, its i field is pointed back at this binding.
        ViewDataBinding actionBar = this.actionBar;
        if (actionBar != null) {
            actionBar.i = this;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        m(root);
        g();
    }

    @Override
    public void g() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        actionBar.g();
        k();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.f()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean j(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the toolbar binding. A change with field id 0 sets bit 0x1 and
                // returns true; any other id returns false.
                return onChangeActionBar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeActionBar(ToolbarBinding actionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void c() {
        synchronized (this) {
            // Bits 0x1 and 0x2 are cleared without being read. The only other step is the
            // toolbar's d().
            mDirtyFlags = 0;
        }
        actionBar.d();
    }
}
