/*
 * Concrete web page binding that passes its component, root, an ImageView, a ProgressBar and a
 * WebView straight to WebBinding. Its flag methods bind no values: g sets the flag to 1 before
 * calling k, f reports whether it is nonzero, and c zeroes it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import my.com.calmetor.R;

public final class WebPageBinding2 extends WebBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * The constructor never sets this field, so it starts at 0 and f returns false until g runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps toolbar, progress_bar and web_view to slots 1, 2 and 3.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.web_view, 3);
    }

    public WebPageBinding2(DataBindingComponent bindingComponent, View root, ImageView actionButton, ProgressBar progressBar, WebView webView) {
        super(bindingComponent, root, actionButton, progressBar, webView);
    }

    // Marks all bindings dirty and schedules a rebind.
    @Override
    public void g() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.k();
    }

    // Reports whether any binding is still pending.
    @Override
    public boolean f() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Applies pending bindings; this layout binds no values.
    @Override
    public void c() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    // No observed fields to react to.
    @Override
    public boolean j(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
}
