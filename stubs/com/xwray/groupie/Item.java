// Stand-in for Groupie (com.xwray.groupie), which the registry does not serve: one row, whose view
// type is its layout.
package com.xwray.groupie;

import android.view.View;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public abstract class Item<VH extends GroupieViewHolder> implements Group {
    private static final AtomicLong AUTO_ID = new AtomicLong();
    private final long id;
    private GroupDataObserver parent;

    public Item() {
        this(AUTO_ID.decrementAndGet());
    }

    public Item(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public abstract int getLayout();

    public abstract VH createViewHolder(View itemView);

    public abstract void bind(VH viewHolder, int position);

    /** An empty payload list asks for a full bind. */
    public void bind(VH viewHolder, int position, List<Object> payloads) {
        bind(viewHolder, position);
    }

    /** Called when the row's view is recycled. */
    public void unbind(VH viewHolder) {
    }

    public int getSpanSize(int spanCount, int position) {
        return spanCount;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public Item<?> getItem(int position) {
        if (position != 0) throw new IndexOutOfBoundsException("Item has one position, not " + position);
        return this;
    }

    @Override
    public void registerGroupDataObserver(GroupDataObserver observer) {
        parent = observer;
    }

    /** Stops telling [observer] of this row's changes. */
    public void unregisterGroupDataObserver(GroupDataObserver observer) {
        if (parent == observer) parent = null;
    }

    public void notifyChanged() {
        notifyChanged(null);
    }

    /** Rebinds this row; a non-null payload reaches bind(holder, position, payloads). */
    public void notifyChanged(Object payload) {
        if (parent != null) parent.onItemRangeChanged(this, 0, 1, payload);
    }
}
