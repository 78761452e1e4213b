// Stand-in for Groupie (com.xwray.groupie), which the registry does not serve.
package com.xwray.groupie;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    Item<?> item;

    public GroupieViewHolder(View rootView) {
        super(rootView);
    }

    /** Takes the item bound here; a click on the row reaches the adapter's listener with it. */
    void bind(Item<?> item, OnItemClickListener listener) {
        this.item = item;
        if (listener != null) {
            itemView.setOnClickListener(v -> listener.onItemClick(this.item, v));
        }
    }
}
