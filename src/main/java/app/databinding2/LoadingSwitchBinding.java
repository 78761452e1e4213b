/*
 * Concrete binding over SettingsBindingBase that forwards an ImageView, TextView, LoadingView,
 * Group and SwitchMaterial to the base and binds nothing of its own. Its dirty value is set to 1
 * by g() before k() runs, tested by f() and cleared by c(), all under the instance lock.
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

public final class LoadingSwitchBinding extends SettingsBindingBase {
    /**
     * Maps seven view resource ids to binding indexes 1 to 7.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        sViewsWithIds2.put(2131361902, 1);
        sViewsWithIds.put(2131362776, 2);
        sViewsWithIds.put(2131362711, 3);
        sViewsWithIds.put(2131362541, 4);
        sViewsWithIds.put(2131361988, 5);
        sViewsWithIds.put(2131362358, 6);
        sViewsWithIds.put(2131362543, 7);
    }

    public LoadingSwitchBinding(DataBindingComponent bindingComponent, View root, ImageView iconImage, TextView description, LoadingView optionGroup, Group optionLayout, SwitchMaterial chevronLayout) {
        // Arguments reach the base by position, in this order of types; the parameter names are
        // passed on unchanged.
        super(bindingComponent, root, iconImage, description, optionGroup, optionLayout, chevronLayout);
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        k();
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean j(int index, int bindingIndex, Object variable) {
        // Returns false for every index, since no variables are bound.
        return false;
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
