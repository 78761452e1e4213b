/*
 * Keeps the image and the card around it in public final fields that the constructor sets once; no
 * variables are bound, so callers fill the image themselves.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.card.MaterialCardView;
import databinding.ViewDataBinding;

/**
 * An image in a card.
 */
public abstract class CardImageBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final MaterialCardView cardView;

    public CardImageBinding(DataBindingComponent bindingComponent, View root, ImageView imageView, MaterialCardView cardView) {
        super(0, root, bindingComponent);
        this.imageView = imageView;
        this.cardView = cardView;
    }
}
