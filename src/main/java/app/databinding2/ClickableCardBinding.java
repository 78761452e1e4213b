/*
 * Binds a card whose image is a click target, with the listener field inherited from
 * RecyclerBinding2. The constructor casts slots 0 to 2 of the array from ViewDataBinding.i, keeps
 * the image, passes the recycler up and builds one ClickCallback with itself as handler. c() swaps
 * the flags for 0 under the lock and, if bit 0x2 was set, attaches that callback to the image;
 * onClick forwards a view to the current listener.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.peldezo.MultiClickListener;
import callback.ClickHandler;
import callback.ClickCallback;
import databinding.ViewDataBinding;

public final class ClickableCardBinding extends RecyclerBinding2 implements ClickHandler {
    public final ClickCallback clickCallback;

    public final ImageView imageView;

    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362580, 2);
    }

    public ClickableCardBinding(View root) {
        // Maps the layout's views once and hands them on.
        this(root, ViewDataBinding.i(root, 3, null, viewIds));
    }

    private ClickableCardBinding(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[2]);
        CardView cardView = (CardView) bindings[0];
        cardView.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        m(root);
        // c() hands this field to setOnClickListener, so it is assigned before g() raises bit 0x2.
        clickCallback = new ClickCallback(1, 2, this);
        g();
    }

    @Override
    public final void onClick(View view, int position) {
        // One read of the field keeps the null check and the call on the same listener even if the
        // field is reassigned in between.
        final MultiClickListener listener = this.listener;
        if (listener != null)
            listener.onClick(view);
    }

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView.setOnClickListener(clickCallback);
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
            dirtyFlags = 2;
        }
        k();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
