// Stand-in for Groupie (com.xwray.groupie), which the registry does not serve: an optional header,
// the body (its children, or the placeholder while they hold no items) and an optional footer.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class Section extends NestedGroup {
    private final ArrayList<Group> children = new ArrayList<>();
    private Group header;
    private Group footer;
    private Group placeholder;

    public Section() {
    }

    public Section(Group header) {
        setHeader(header);
    }

    @Override
    List<Group> shownGroups() {
        ArrayList<Group> shown = new ArrayList<>();
        if (header != null) shown.add(header);
        if (isEmpty() && placeholder != null) {
            shown.add(placeholder);
        } else {
            shown.addAll(children);
        }
        if (footer != null) shown.add(footer);
        return shown;
    }

    /** True while the children hold no items (none, or only empty groups). */
    private boolean isEmpty() {
        for (Group child : children) if (child.getItemCount() > 0) return false;
        return true;
    }

    private int bodyCount() {
        return getItemCount() - count(header) - count(footer);
    }

    /** The children, live: a caller that removes one reports the removal itself. */
    public List<Group> getChildren() {
        return children;
    }

    /** Shows the placeholder once the last item is gone (after a caller removed children). */
    public void refreshEmptyState() {
        if (isEmpty() && placeholder != null) {
            notifyItemRangeInserted(count(header), count(placeholder));
        }
    }

    public void add(Group group) {
        addAll(Collections.singletonList(group));
    }

    public void addAll(Collection<? extends Group> groups) {
        if (groups.isEmpty()) return;
        int start = count(header) + (isEmpty() ? 0 : bodyCount());
        int before = isEmpty() ? count(placeholder) : 0;
        for (Group group : groups) group.registerGroupDataObserver(this);
        children.addAll(groups);
        notifyReplaced(start, before, bodyCount() - (start - count(header)));
    }

    /** Takes these groups as the children in place of the old ones. */
    public void update(Collection<? extends Group> groups) {
        int before = bodyCount();
        children.clear();
        for (Group group : groups) group.registerGroupDataObserver(this);
        children.addAll(groups);
        notifyReplaced(count(header), before, bodyCount());
    }

    public void clear() {
        update(Collections.<Group>emptyList());
    }

    /** Takes one child out of the body. */
    public void remove(Group group) {
        int index = children.indexOf(group);
        if (index < 0) return;
        int start = count(header);
        for (int i = 0; i < index; i++) start += children.get(i).getItemCount();
        int removed = group.getItemCount();
        children.remove(index);
        if (removed > 0 && isEmpty() && placeholder != null) {
            notifyReplaced(start, removed, count(placeholder));
        } else {
            notifyItemRangeRemoved(start, removed);
        }
    }

    /** A child's first items take the placeholder's place. */
    @Override
    public void onItemRangeInserted(Group group, int positionStart, int itemCount) {
        if (placeholder != null && children.contains(group) && bodyCount() == itemCount) {
            notifyReplaced(count(header), count(placeholder), itemCount);
        } else {
            super.onItemRangeInserted(group, positionStart, itemCount);
        }
    }

    /** The placeholder takes the place of a child's last items. */
    @Override
    public void onItemRangeRemoved(Group group, int positionStart, int itemCount) {
        if (placeholder != null && children.contains(group) && isEmpty()) {
            notifyReplaced(count(header), itemCount, count(placeholder));
        } else {
            super.onItemRangeRemoved(group, positionStart, itemCount);
        }
    }

    public void setHeader(Group group) {
        int before = count(header);
        header = group;
        group.registerGroupDataObserver(this);
        notifyReplaced(0, before, group.getItemCount());
    }

    public void removeHeader() {
        int before = count(header);
        header = null;
        notifyItemRangeRemoved(0, before);
    }

    public void setFooter(Group group) {
        int before = count(footer);
        footer = group;
        group.registerGroupDataObserver(this);
        notifyReplaced(count(header) + bodyCount(), before, group.getItemCount());
    }

    public void removeFooter() {
        int before = count(footer);
        footer = null;
        notifyItemRangeRemoved(count(header) + bodyCount(), before);
    }

    /** Shown in the body while the children hold no items. */
    public void setPlaceholder(Group group) {
        int before = bodyCount();
        placeholder = group;
        group.registerGroupDataObserver(this);
        notifyReplaced(count(header), before, bodyCount());
    }

    public void removePlaceholder() {
        int before = bodyCount();
        placeholder = null;
        notifyReplaced(count(header), before, bodyCount());
    }
}
