package app.survey2;

import com.xwray.groupie.Group;
import com.xwray.groupie.Item;
import com.xwray.groupie.Section;

public final class AttachedObserver extends Section {
    public Item<?> source;
    public boolean attached = false;

    public AttachedObserver(Item<?> defectSource) {
        this.source = defectSource;
    }

    @Override
    public final void setFooter(Group adapterSource) {
        this.source = (Item<?>) adapterSource;
        updateAttached(true);
    }

    // Attaches or detaches the current source only when the state actually changes.
    public final void updateAttached(boolean z) {
        Item<?> defectSource = this.source;
        if (defectSource == null) {
            return;
        }
        if (z) {
            if (!this.attached) {
                super.setFooter(defectSource);
            }
            this.attached = true;
        } else {
            if (this.attached) {
                super.removeFooter();
            }
            this.attached = false;
        }
    }

    /** A list's loading row: attached while a page loads, detached once it has arrived. */
    public final void setLoading(boolean loading) {
        updateAttached(loading);
    }

    public final void showLoading(boolean loading) {
        updateAttached(loading);
    }

    @Override
    public final void removeFooter() {
        throw null;
    }
}
