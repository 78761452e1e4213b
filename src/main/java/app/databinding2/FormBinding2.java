/*
 * Concrete form binding whose views are all held by FormBindingBase; this class keeps only a dirty
 * word and forwards calls to the toolbar binding stored as actionBar. g() sets the word to 2,
 * calls actionBar.g() and then k(). f() is true while the word is nonzero or actionBar.f() is
 * true, c() clears the word and calls actionBar.d(), and j() sets bit 0x1 for field 0 on slot 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.DataBindingComponent;

public final class FormBinding2 extends FormBindingBase
{
    /**
     * 22 is one more than 21, the highest index in the view map.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(22);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // There is one include, actionbar_toolbar, paired with index 2, so the view map below
        // starts at 3.
        sIncludes.setIncludes(1, new String[] { "actionbar_toolbar" }, new int[] { 2 }, new int[] { 2131558428 });
        (sViewsWithIds = new SparseIntArray()).put(2131362020, 3);
        FormBinding2.sViewsWithIds.put(2131362366, 4);
        FormBinding2.sViewsWithIds.put(2131362776, 5);
        FormBinding2.sViewsWithIds.put(2131362302, 6);
        FormBinding2.sViewsWithIds.put(2131362454, 7);
        FormBinding2.sViewsWithIds.put(2131362291, 8);
        FormBinding2.sViewsWithIds.put(2131362300, 9);
        FormBinding2.sViewsWithIds.put(2131362015, 10);
        FormBinding2.sViewsWithIds.put(2131362281, 11);
        FormBinding2.sViewsWithIds.put(2131362117, 12);
        FormBinding2.sViewsWithIds.put(2131362285, 13);
        FormBinding2.sViewsWithIds.put(2131362303, 14);
        FormBinding2.sViewsWithIds.put(2131362279, 15);
        FormBinding2.sViewsWithIds.put(2131362527, 16);
        FormBinding2.sViewsWithIds.put(2131362296, 17);
        FormBinding2.sViewsWithIds.put(2131362013, 18);
        FormBinding2.sViewsWithIds.put(2131362280, 19);
        FormBinding2.sViewsWithIds.put(2131362658, 20);
        FormBinding2.sViewsWithIds.put(2131362557, 21);
    }

    public FormBinding2(final DataBindingComponent dataBindingComponent, final View view, final ToolbarBinding toolbarBinding, final ConstraintLayout constraintLayout, final TextView textView, final TextInputEditText textInputEditText, final TextInputEditText textInputEditText2, final TextInputEditText textInputEditText3, final TextInputEditText textInputEditText4, final TextInputEditText textInputEditText5, final TextView textView2, final TextView textView3, final TextView textView4, final FrameLayout frameLayout, final AppCompatButton appCompatButton) {
        // Arguments reach FormBindingBase by position: toolbar, container, label, five inputs,
        // three text views, frame, button. The five inputs share one type and so do the text
        // views, so swapping two of them still compiles but assigns the wrong fields.
        super(dataBindingComponent, view, toolbarBinding, constraintLayout, textView, textInputEditText, textInputEditText2, textInputEditText3, textInputEditText4, textInputEditText5, textView2, textView3, textView4, frameLayout, appCompatButton);
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        this.actionBar.d();
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.actionBar.f()) {
            return true;
        }
        return false;
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The toolbar binding is marked along with this one, so both have work pending before k()
        // is called.
        this.actionBar.g();
        this.k();
    }

    @Override
    public final boolean j(final int localFieldId, final int fieldId, final Object object) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            }
        }
    }
}
