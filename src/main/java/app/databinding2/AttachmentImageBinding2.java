package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import my.com.calmetor.entity.Attachment;

import c0.d_2;
import c0.l_2;

public abstract class AttachmentImageBinding2 extends l_2 {
    public static final int sDefaultSize = 0;

    public final AppCompatImageView imageView;

    /**
     * AttachmentBinding.c() reads this field; assigning it sets no dirty bit.
     */
    public Attachment attachment;

    public AttachmentImageBinding2(d_2 bindingComponent, View root_,
                                   AppCompatImageView imageView) {
        // Passes 0: AttachmentBinding.j handles no localFieldId.
        super(0, root_, bindingComponent);
        this.imageView = imageView;
    }

}
