// Stand-in for Groupie (com.xwray.groupie), which the registry does not serve: a group made of the
// groups it shows now; it passes their changes up, moved by their offset.
package com.xwray.groupie;

import java.util.List;

public abstract class NestedGroup implements Group, GroupDataObserver {
    private GroupDataObserver parent;

    /** The groups shown now, in order. */
    abstract List<Group> shownGroups();

    static int count(Group group) {
        return group == null ? 0 : group.getItemCount();
    }

    @Override
    public int getItemCount() {
        int n = 0;
        for (Group group : shownGroups()) n += group.getItemCount();
        return n;
    }

    @Override
    public Item<?> getItem(int position) {
        int p = position;
        for (Group group : shownGroups()) {
            int n = group.getItemCount();
            if (p < n) return group.getItem(p);
            p -= n;
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only " + getItemCount());
    }

    /** How many items come before the group here (all of them while it is not shown). */
    public int getItemCountBeforeGroup(Group group) {
        int offset = offsetOf(group);
        return offset < 0 ? getItemCount() : offset;
    }

    /** Position of the group's first item here, or -1 while the group is not shown. */
    int offsetOf(Group group) {
        int offset = 0;
        for (Group g : shownGroups()) {
            if (g == group) return offset;
            offset += g.getItemCount();
        }
        return -1;
    }

    @Override
    public void registerGroupDataObserver(GroupDataObserver observer) {
        parent = observer;
    }

    public void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
        if (parent != null && itemCount > 0) parent.onItemRangeChanged(this, positionStart, itemCount, payload);
    }

    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        if (parent != null && itemCount > 0) parent.onItemRangeInserted(this, positionStart, itemCount);
    }

    public void notifyItemRangeRemoved(int positionStart, int itemCount) {
        if (parent != null && itemCount > 0) parent.onItemRangeRemoved(this, positionStart, itemCount);
    }

    /** Positions from start on went from before to after items: the common part is rebound. */
    void notifyReplaced(int start, int before, int after) {
        notifyItemRangeChanged(start, Math.min(before, after), null);
        if (after > before) notifyItemRangeInserted(start + before, after - before);
        else notifyItemRangeRemoved(start + after, before - after);
    }

    @Override
    public void onItemRangeChanged(Group group, int positionStart, int itemCount, Object payload) {
        int offset = offsetOf(group);
        if (offset >= 0) notifyItemRangeChanged(offset + positionStart, itemCount, payload);
    }

    @Override
    public void onItemRangeInserted(Group group, int positionStart, int itemCount) {
        int offset = offsetOf(group);
        if (offset >= 0) notifyItemRangeInserted(offset + positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(Group group, int positionStart, int itemCount) {
        int offset = offsetOf(group);
        if (offset >= 0) notifyItemRangeRemoved(offset + positionStart, itemCount);
    }
}
