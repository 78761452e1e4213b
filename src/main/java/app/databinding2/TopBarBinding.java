/*
 * Top bar binding with no bound variables that forwards its two text views to TwoTextBindingBase.
 * g sets bit 0x1 and calls k, f reports whether that flag is set, c clears it without updating
 * either text view, and j treats every field change as irrelevant.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class TopBarBinding extends TwoTextBindingBase  {
    
    /**
     * Seven int keys paired with slots 1 to 7; the first three keys and the fifth and sixth also
     * appear in the ActionButtonsBinding2 table.
     */
    public static final  SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362700, 1);
        sViewsWithIds.put(2131362776, 2);
        sViewsWithIds.put(2131362075, 3);
        sViewsWithIds.put(2131362077, 4);
        sViewsWithIds.put(2131361959, 5);
        sViewsWithIds.put(2131361971, 6);
        sViewsWithIds.put(2131362368, 7);
    }

    public TopBarBinding(DataBindingComponent bindingComponent, View root, TextView textView, TextView textView2) {
        super(bindingComponent, root, textView, textView2);
    }
    @Override
    public final void g() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        k();
    }
    @Override
    public final boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void c() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }
    public  long mDirtyFlags;
}
