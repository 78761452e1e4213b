// Stand-in for Groupie (com.xwray.groupie), which the registry does not serve: the parent side of
// a group; positions are relative to the group that reports them.
package com.xwray.groupie;

public interface GroupDataObserver {
    void onItemRangeChanged(Group group, int positionStart, int itemCount, Object payload);

    void onItemRangeInserted(Group group, int positionStart, int itemCount);

    void onItemRangeRemoved(Group group, int positionStart, int itemCount);
}
