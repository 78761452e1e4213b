/*
 * Base for bindings over a ConstraintLayout holding an image and a text view; it only stores the
 * three views passed in and gives the parent constructor 0 as its first argument.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintBindingBase extends databinding.ViewDataBinding
{
    public static final int NO_ID = 0;
    public final ConstraintLayout constraintLayout;
    public final ImageView imageView;
    public final TextView textView;

    public ConstraintBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        super(0, root, bindingComponent);
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.textView = textView;


    }



}
