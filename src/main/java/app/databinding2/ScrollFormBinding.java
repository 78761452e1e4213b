/*
 * Concrete binding for a scrolling form whose views are held by ScrollFormBindingBase; it binds no
 * data and keeps only a dirty word. g() sets the word to 1 and calls k(), f() reports whether it
 * is nonzero, c() clears it without touching any view, and j() ignores every field change.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.DataBindingComponent;

public final class ScrollFormBinding extends ScrollFormBindingBase
{
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Fourteen view ids take indexes 1 through 14 without gaps.
        ScrollFormBinding.sViewsWithIds.put(2131362776, 1);
        ScrollFormBinding.sViewsWithIds.put(2131362003, 2);
        ScrollFormBinding.sViewsWithIds.put(2131362075, 3);
        ScrollFormBinding.sViewsWithIds.put(2131362018, 4);
        ScrollFormBinding.sViewsWithIds.put(2131362455, 5);
        ScrollFormBinding.sViewsWithIds.put(2131362291, 6);
        ScrollFormBinding.sViewsWithIds.put(2131362536, 7);
        ScrollFormBinding.sViewsWithIds.put(2131362297, 8);
        ScrollFormBinding.sViewsWithIds.put(2131362118, 9);
        ScrollFormBinding.sViewsWithIds.put(2131362285, 10);
        ScrollFormBinding.sViewsWithIds.put(2131362557, 11);
        ScrollFormBinding.sViewsWithIds.put(2131362017, 12);
        ScrollFormBinding.sViewsWithIds.put(2131361971, 13);
        ScrollFormBinding.sViewsWithIds.put(2131362640, 14);
    }

    public ScrollFormBinding(final DataBindingComponent dataBindingComponent, final View view, final AppCompatButton appCompatButton, final ImageView imageView, final LinearLayout linearLayout, final ScrollView scrollView, final EditText editText, final EditText editText2, final EditText editText3, final FrameLayout frameLayout, final AppCompatButton appCompatButton2, final TextView textView) {
        // The ten views are forwarded to ScrollFormBindingBase by position. The two
        // AppCompatButtons and the three EditTexts share types, so swapping any two of them still
        // compiles but assigns the wrong fields.
        super(dataBindingComponent, view, appCompatButton, imageView, linearLayout, scrollView, editText, editText2, editText3, frameLayout, appCompatButton2, textView);
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            // The value is assigned, not OR-ed; because no other bit is used here, the result is
            // the same.
            this.mDirtyFlags = 1L;
        }
        this.k();
    }

    @Override
    public final boolean j(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
}
