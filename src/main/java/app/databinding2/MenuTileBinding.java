package app.databinding2;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;


import databinding.ViewDataBinding;
import app.model.PropertyItem;
import my.com.calmetor.R;
import my.com.calmetor.entity.MenuTile;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.BindingAdapters;

public final class MenuTileBinding extends CardBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ImageView menuIcon;
    public final TextView menuLabel;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 and 4 are mapped. Slots 1 and 2 are still read below as icon and label, and
        // slot 0 as the root.
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.middle_line, 4);
    }

    public MenuTileBinding(final View view) {
        // Size 5 spans slots 0 to 4.
        this(view, ViewDataBinding.i(view, 5, null, MenuTileBinding.sViewsWithIds));
    }

    // Takes the views already mapped from the layout so they can be passed to the superclass.
    private MenuTileBinding(final View view, final Object[] array) {
        super(null, view, (CardView)array[3]);
        // The cast throws ClassCastException if slot 4 holds anything but a Guideline.
        final Guideline guideline = (Guideline)array[4];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)array[0]).setTag((Object)null);
        (this.menuIcon = (ImageView)array[1]).setTag((Object)null);
        (this.menuLabel = (TextView)array[2]).setTag((Object)null);
        this.m(view);
        this.g();
    }

    // Reports whether any binding is still pending.
    @Override
    public boolean f() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    // Marks all bindings dirty and schedules a rebind.
    @Override
    public void g() {
        synchronized (this) {
            // Bit 1 marks a full rebind. c binds when either bit 0 or bit 1 is set (mask 0x3).
            this.mDirtyFlags = 2L;
        }
        this.k();
    }

    // No observed fields to react to.
    @Override
    public boolean j(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    // Binds the tile's name, image and alpha according to its active state.
    @Override
    public void c() {
        // Takes a snapshot and clears under the lock, then binds outside it. A g call during
        // binding leaves its bit for the next pass.
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // With no tile these stay 0, null and null, so the label gets alpha 0 and the icon a null
        // URL.
        float alpha = 0.0f;
        String menuName = null;
        String imageUrl = null;
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            final PropertyItem menuTile = this.menuTile;
            if (menuTile != null) {
                // data must be a MenuTile. Any other type throws ClassCastException here.
                menuName = ((MenuTile)menuTile.data).getMenuName();
                final MenuTile menuTile2 = (MenuTile) menuTile.data;
                if (menuTile2.isActive()) {
                    imageUrl = menuTile2.getActiveImageUrl();
                }
                else {
                    imageUrl = menuTile2.getInactiveImageUrl();
                }
                if (((MenuTile)menuTile.data).isActive()) {
                    alpha = 0.9f;
                }
                else {
                    alpha = 0.6f;
                }
            }
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            BindingAdapters.loadImage(this.menuIcon, imageUrl, null);
            TextViewBindingAdapter.setText(this.menuLabel, menuName);
            // Alpha is applied only from HONEYCOMB on (j_2 is the SDK level). Otherwise the label
            // keeps its previous alpha.
            if (j_2 >= Build.VERSION_CODES.HONEYCOMB) {
                this.menuLabel.setAlpha(alpha);
            }
        }
    }
}
