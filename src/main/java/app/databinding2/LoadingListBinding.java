/*
 * Concrete binding for the image, LoadingView and RecyclerView stored by LoadingRecyclerBinding,
 * with no bound model. Its state is just dirtyFlags: g() writes 1 and calls k(), f() is true while
 * the word is nonzero, and c() clears it without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import my.com.calmetor.widget.LoadingView;

import androidx.databinding.DataBindingComponent;

public final class LoadingListBinding extends LoadingRecyclerBinding {
    /**
     * Filled once at class load with four integer keys paired to slots 1 through 4.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131361902, 1);
        viewIds.put(2131362776, 2);
        viewIds.put(2131362579, 3);
        viewIds.put(2131362358, 4);
    }

    public long dirtyFlags;

    public LoadingListBinding(DataBindingComponent bindingComponent, View root, ImageView image, LoadingView loadingView, RecyclerView recyclerView) {
        super(bindingComponent, root, image, loadingView, recyclerView);
    }

    @Override
    public final void c() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void g() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        k();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
