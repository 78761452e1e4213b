// Stand-in for Groupie (com.xwray.groupie), which the registry does not serve: an item that heads
// an ExpandableGroup is handed that group.
package com.xwray.groupie;

public interface ExpandableItem {
    void setExpandableGroup(ExpandableGroup onToggleListener);
}
