/*
 * Concrete dialog binding that forwards two buttons and a text view to its parent and tracks one
 * dirty flag. g() sets the flag to 1, f() reports it, and c() only clears it, so an update binds
 * nothing, while j() never marks the binding dirty. viewIdMap pairs view ids with slot indexes 1
 * through 5.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.DataBindingComponent;
import my.com.calmetor.R;

public final class ConfirmDialogBinding extends DialogButtonsBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362700, 1);
        viewIdMap.put(2131362776, 2);
        viewIdMap.put(2131362075, 3);
        viewIdMap.put(R.id.action_button, 4);
        viewIdMap.put(R.id.dismiss_button, 5);
    }
    /**
     * Starts at 0, so f() returns false until g() is called.
     */
    public long dirtyFlags;

    public ConfirmDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, AppCompatButton action, AppCompatButton dismiss, TextView textView) {
        super(bindingComponent, root, action, dismiss, textView);
    }

    @Override
    public final void c() {
        synchronized(this) { dirtyFlags = 0; }
    }

    @Override
    public final boolean f() {
        synchronized(this) { if(dirtyFlags == 0) return false; }
        return true;
    }

    @Override
    public final void g() {
        synchronized(this) { dirtyFlags = 1; }
        k();
    }

    @Override
    public final boolean j(int itemId, int field, Object object) { return false; }
}
