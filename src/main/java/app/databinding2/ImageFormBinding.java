/*
 * Concrete subclass of EditImageBinding that forwards its four views unchanged and binds no
 * variables. g() marks it dirty and then calls k(), f() reports the mark, and c() clears it
 * without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;
import my.com.calmetor.widget.LoadingView;

public final class ImageFormBinding extends EditImageBinding {
    /**
     * Maps six view resource ids to binding indexes 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        sViewsWithIds2.put(2131361902, 1);
        sViewsWithIds.put(2131362776, 2);
        sViewsWithIds.put(2131362058, 3);
        sViewsWithIds.put(2131362113, 4);
        sViewsWithIds.put(2131362471, 5);
        sViewsWithIds.put(2131362358, 6);
    }

    public ImageFormBinding(DataBindingComponent bindingComponent, View root, ImageView imageView, EditText editText, LoadingView loadingView, MaterialButton button) {
        super(bindingComponent, root, imageView, editText, loadingView, button);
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
            // Reads under the same lock that g() and c() write under.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean j(int index, int bindingIndex, Object variable) {
        // There are no bound variables, so notifications are never handled.
        return false;
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
