/*
 * Concrete action-button binding with no bound variables, so its dirty flag only records a pending
 * full rebind and the binding pass just clears it. g sets the flag and then calls k, f reports
 * whether the flag is still nonzero, and c resets it to zero without touching any view. j returns
 * false for every field change, so nothing outside g ever sets the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.DataBindingComponent;

public final class ActionButtonsBinding2 extends ActionButtonsBaseBinding  {
    
    /**
     * Pairs seven int keys with slot indices 1 to 7 in a static table shared by every instance.
     */
    public static final  SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362700, 1);
        sViewsWithIds.put(2131362776, 2);
        sViewsWithIds.put(2131362075, 3);
        sViewsWithIds.put(2131362557, 4);
        sViewsWithIds.put(2131361959, 5);
        sViewsWithIds.put(2131361971, 6);
        sViewsWithIds.put(2131362590, 7);
    }

    public ActionButtonsBinding2(DataBindingComponent bindingComponent, View root, LinearLayout linearLayout,
            AppCompatButton secondButton, FrameLayout frameLayout, AppCompatButton firstButton) {
        super(bindingComponent, root, linearLayout, secondButton, frameLayout, firstButton);
    }
    @Override
    public final void g() {
        synchronized(this) {
                // Bit 0x1 is the only bit this class uses, so a nonzero value simply means a
                // rebind is pending.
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
