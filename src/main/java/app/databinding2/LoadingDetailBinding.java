/*
 * Concrete binding for the image, loading view, title and subtitle text and their Groups declared
 * by LoadingGroupBinding; it takes these views ready-made and binds no model. Its only state is
 * dirtyFlags: g() writes 1 and calls k(), f() reports a nonzero value, and c() resets it to 0
 * without updating any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import my.com.calmetor.widget.LoadingView;

import androidx.databinding.DataBindingComponent;

public final class LoadingDetailBinding extends LoadingGroupBinding {
    /**
     * Nine integer keys paired with slots 1 to 9, put in once when the class loads.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362004, 1);
        viewIds.put(2131362776, 2);
        viewIds.put(2131362362, 3);
        viewIds.put(2131362085, 4);
        viewIds.put(2131362449, 5);
        viewIds.put(2131362086, 6);
        viewIds.put(2131362364, 7);
        viewIds.put(2131362451, 8);
        viewIds.put(2131362358, 9);
    }

    public long dirtyFlags;

    public LoadingDetailBinding(DataBindingComponent bindingComponent, View root, ImageView image, LoadingView loadingView, TextView titleView, Group titleGroup, TextView subtitleView, Group subtitleGroup) {
        super(bindingComponent, root, image, loadingView, titleView, titleGroup, subtitleView, subtitleGroup);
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

    /**
     * Returns false for every field, so no change notice sets any flag.
     */
    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
