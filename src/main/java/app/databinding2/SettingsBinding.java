/*
 * Concrete settings binding with no bound variables; it forwards its seven views to the base and
 * keeps a single dirty flag. g sets bit 0x1 and calls k, f reports whether the flag is nonzero, c
 * resets it without touching any view, and j declines every field change.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.databinding.DataBindingComponent;
import my.com.calmetor.widget.LoadingView;

public final class SettingsBinding extends SettingsBaseBinding  {
    
    /**
     * Thirteen int keys paired with slot indices 1 to 13, in a static table shared by all
     * instances.
     */
    public static final  SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362004, 1);
        sViewsWithIds.put(2131362776, 2);
        sViewsWithIds.put(2131362452, 3);
        sViewsWithIds.put(2131362075, 4);
        sViewsWithIds.put(2131361917, 5);
        sViewsWithIds.put(2131361914, 6);
        sViewsWithIds.put(2131361915, 7);
        sViewsWithIds.put(2131362541, 8);
        sViewsWithIds.put(2131361988, 9);
        sViewsWithIds.put(2131362542, 10);
        sViewsWithIds.put(2131362358, 11);
        sViewsWithIds.put(2131361916, 12);
        sViewsWithIds.put(2131362450, 13);
    }

    /**
     * Arguments pass through in the same order as the base constructor's, so group and secondGroup
     * must keep their positions.
     */
    public SettingsBinding(DataBindingComponent bindingComponent, View root, Group group,
            SwitchMaterial primarySwitch, TextView labelView, ImageView iconView, LoadingView progressView,
            Group secondGroup, SwitchMaterial secondSwitch) {
        super(bindingComponent, root, group, primarySwitch, labelView, iconView, progressView, secondGroup,
                secondSwitch);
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
    /**
     * Starts at zero, so f returns false until g is called.
     */
    public  long mDirtyFlags;
}
