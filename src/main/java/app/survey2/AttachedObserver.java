package app.survey2;

import app.defect.AdapterSource;
import app.defect.DefectAdapter;

import app.source.DefectSource;

public final class AttachedObserver extends DefectAdapter {
    public DefectSource source;
    public boolean attached = false;

    public AttachedObserver(DefectSource defectSource) {
        this.source = defectSource;
    }

    @Override
    public final void attach(AdapterSource adapterSource) {
        this.source = (DefectSource) adapterSource;
        updateAttached(true);
    }

    // Attaches or detaches the current source only when the state actually changes.
    public final void updateAttached(boolean z) {
        DefectSource defectSource = this.source;
        if (defectSource == null) {
            return;
        }
        if (z) {
            if (!this.attached) {
                super.attach(defectSource);
            }
            this.attached = true;
        } else {
            if (this.attached) {
                super.detach();
            }
            this.attached = false;
        }
    }

    @Override
    public final void detach() {
        throw null;
    }
}
