/*
 * Abstract base for the avatar form that holds five views in final fields set once by the
 * constructor. AvatarFormBinding fills these fields from its mapped view array, and getContainer
 * returns the same LinearLayout as contentLayout.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class ImageFormBinding2 extends ViewDataBinding {
    public final ImageView avatarImage;
    public final AppCompatButton saveButton;
    public final LinearLayout contentLayout;
    public final TextInputEditText nameInput;
    public final FrameLayout progressContainer;

    public ImageFormBinding2(final DataBindingComponent bindingComponent, final View view, final ImageView avatarImage, final AppCompatButton saveButton, final LinearLayout contentLayout, final TextInputEditText nameInput, final FrameLayout progressContainer) {
        // Passes 0 as the first superclass argument, which matches AvatarFormBinding, whose j
        // observes nothing.
        super(0, view, bindingComponent);
        this.avatarImage = avatarImage;
        this.saveButton = saveButton;
        this.contentLayout = contentLayout;
        this.nameInput = nameInput;
        this.progressContainer = progressContainer;
    }

    /** Other names the screens and their helpers use for these views. */
    public LinearLayout getContainer() { return contentLayout; }
}
