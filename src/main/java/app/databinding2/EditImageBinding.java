/*
 * Abstract base for an image-editing layout. It stores the ImageView, EditText, LoadingView and
 * MaterialButton given by a subclass in final fields, and passes 0, the root and the component to
 * ViewDataBinding. The two getters expose the same objects under other names.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import my.com.calmetor.widget.LoadingView;

public abstract class EditImageBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final EditText editText;
    public final ImageView imageView;
    public final LoadingView loadingView;

    /**
     * The argument order differs from the field order: image, text field, loading view, then
     * button.
     */
    public EditImageBinding(DataBindingComponent _bindingComponent, View _root, ImageView imageView2, EditText editText2, LoadingView loadingView2, MaterialButton button2) {
        super(0, _root, _bindingComponent);
        this.imageView = imageView2;
        this.editText = editText2;
        this.loadingView = loadingView2;
        this.button = button2;
    }

    /** Other names the screens and their helpers use for these views. */
    public EditText getEdit() { return editText; }
    /**
     * Returns the loadingView field itself, so both names refer to one view.
     */
    public LoadingView getProgressBar() { return loadingView; }
}
