/*
 * Abstract base that holds the attachment image view and a public attachment field, which
 * AttachmentBinding reads in c(). Assigning the field here sets no dirty bit.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import my.com.calmetor.entity.Attachment;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class AttachmentImageBinding2 extends ViewDataBinding {
    public static final int sDefaultSize = 0;

    public final AppCompatImageView imageView;

    public Attachment attachment;

    public AttachmentImageBinding2(DataBindingComponent bindingComponent, View root_,
                                   AppCompatImageView imageView) {
        super(0, root_, bindingComponent);
        this.imageView = imageView;
    }

}
