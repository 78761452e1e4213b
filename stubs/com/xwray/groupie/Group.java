// Stand-in for Groupie (com.xwray.groupie), which the registry does not serve: only what the app
// calls, written from its callers. A group is a run of adapter positions made of items.
package com.xwray.groupie;

public interface Group {
    int getItemCount();

    Item<?> getItem(int position);

    /** The group reports its changes, in its own positions, to the one parent that holds it. */
    void registerGroupDataObserver(GroupDataObserver observer);
}
