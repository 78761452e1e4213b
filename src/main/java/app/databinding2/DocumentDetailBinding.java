/*
 * Shows a document's name and file size in two text views of a constraint layout. The public
 * constructor gets a slot array from i(...), and the private one takes the text views from slots 1
 * and 2, clears tags, then calls g(), which sets bit 1 and calls k(). c() copies and clears the
 * flags under the lock, and writes both texts whenever bit 0 or bit 1 is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import my.com.calmetor.entity.DocumentDetail;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class DocumentDetailBinding extends DocumentItemBinding
{
    /**
     * Starts with all bits set, so f() is true even before the constructor's g() replaces the
     * flags with 2.
     */
    public long dirtyFlags = -1L;
    @Override
    public final void c() {

        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a flag set while the texts
            // are written survives for the next run.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String subtitle = null;
        DocumentDetail document = this.documentDetail;
        String title = null;
        long dirtyFlagBound = dirtyFlags & 3L;
        if( dirtyFlagBound != 0 ) {
            // With no document, both texts stay null and are still written, which empties both
            // views.
            if( document != null ) {
                title = document.getDocumentName();
                subtitle = document.getFileSize(d.getContext());
            }
        }
        if( (dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, subtitle);

            TextViewBindingAdapter.setText(this.descriptionView, title);

        }
    }

    @Override
    public final boolean f() {
        synchronized(this) {
            return false | (this.dirtyFlags != 0);
        }
    }

    @Override
    public final void g() {
        synchronized(this) {
                this.dirtyFlags = 2L;
        }

        k();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        // No field is observed; in this class only g() sets flags.
        return false;

    }

    public DocumentDetailBinding(View root) {
        // 5 is one more than the highest slot used, the 4 in sViewsWithIds.
        this(root, databinding.ViewDataBinding.i(root, 5, null, sViewsWithIds));
    }

    private DocumentDetailBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        m(root);
        // Runs last, after both text views are assigned, since c() writes to them once the flags
        // set here are handled.
        g();

    }
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362344, 3);
        sViewsWithIds.put(2131362198, 4);
    }


}
