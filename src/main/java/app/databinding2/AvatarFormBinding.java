/*
 * Connects an avatar form layout to the five view fields of ImageFormBinding2. The public
 * constructor passes the root view, 9 and the id table to ViewDataBinding.i, and the private
 * constructor casts each element of the returned array by index, with index 0 as the
 * CoordinatorLayout root. No model values are bound, so the dirty flag only records whether c has
 * run since the last g.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import databinding.ViewDataBinding;
import my.com.calmetor.R;

public final class AvatarFormBinding extends ImageFormBinding2 {
    /**
     * Slot numbers here must agree with the indices the private constructor casts; for example
     * save_button is put at 7, and array[7] is cast to AppCompatButton.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.avatar_image, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.info_label, 3);
        sViewsWithIds.put(R.id.title_label, 4);
        sViewsWithIds.put(R.id.name_layout, 5);
        sViewsWithIds.put(R.id.name_input, 6);
        sViewsWithIds.put(R.id.save_button, 7);
        sViewsWithIds.put(R.id.progress_container, 8);
    }

    public AvatarFormBinding(final View view) {
        this(view, ViewDataBinding.i(view, 9, null, AvatarFormBinding.sViewsWithIds));
    }

    // Takes the views already mapped from the layout so they can be passed to the superclass.
    private AvatarFormBinding(final View view, final Object[] array) {
        // Arguments follow the superclass parameter order, not slot order: slots 1, 7, 2, 6 and
        // then 8.
        super(null, view, (ImageView)array[1], (AppCompatButton)array[7], (LinearLayout)array[2], (TextInputEditText)array[6], (FrameLayout)array[8]);
        // -1 sets every bit, and the g call at the end then replaces it with 1.
        this.mDirtyFlags = -1L;
        ((CoordinatorLayout)array[0]).setTag((Object)null);
        final TextView textView = (TextView)array[4];
        final TextInputLayout textInputLayout = (TextInputLayout)array[5];
        final TextView textView2 = (TextView)array[3];
        this.m(view);
        // Called last, so the flag is 1 when construction ends and f returns true until c runs.
        this.g();
    }

    // Reports whether any binding is still pending.
    @Override
    public boolean f() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    // Marks all bindings dirty and schedules a rebind.
    @Override
    public void g() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.k();
    }

    // No observed fields to react to.
    @Override
    public boolean j(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    // Applies pending bindings; this layout binds no values.
    @Override
    public void c() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
