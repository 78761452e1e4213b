// Stand-in for Groupie (com.xwray.groupie), which the registry does not serve: a heading group,
// followed by its children while expanded.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.List;

public class ExpandableGroup extends NestedGroup {
    private final Group expandableItem;
    private final ArrayList<Group> children = new ArrayList<>();
    private boolean expanded;

    public ExpandableGroup(Group expandableItem) {
        this.expandableItem = expandableItem;
        expandableItem.registerGroupDataObserver(this);
        if (expandableItem instanceof ExpandableItem) {
            ((ExpandableItem) expandableItem).setExpandableGroup(this);
        }
    }

    @Override
    List<Group> shownGroups() {
        ArrayList<Group> shown = new ArrayList<>();
        shown.add(expandableItem);
        if (expanded) shown.addAll(children);
        return shown;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /** Sets the state only; the caller reports the rows that appear or go. */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void add(Group group) {
        int start = getItemCount();
        group.registerGroupDataObserver(this);
        children.add(group);
        if (expanded) notifyItemRangeInserted(start, group.getItemCount());
    }
}
