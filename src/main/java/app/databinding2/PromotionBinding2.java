/*
 * Abstract base for a promotion card that holds an image, four text views and a public Promotion,
 * which PromotionCardBinding reads in c to fill the texts.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import my.com.calmetor.entity.Promotion;

public abstract class PromotionBinding2 extends ViewDataBinding {
    public static final int sDefaultIconId = 0;
    public final AppCompatImageView imageView;
    public final TextView titleLabel;
    public final TextView useNowView;
    public final TextView descriptionLabel;
    public final TextView showDateLabel;
    public Promotion promotion;

    /**
     * Unlike the other bases, the component comes last and the image comes after the four texts,
     * so subclasses must pass their arguments in this order.
     */
    public PromotionBinding2(final View view, final TextView titleLabel, final TextView useNowView, final TextView descriptionLabel, final TextView showDateLabel, final AppCompatImageView imageView, final DataBindingComponent bindingComponent) {
        super(1, view, bindingComponent);
        this.imageView = imageView;
        this.titleLabel = titleLabel;
        this.useNowView = useNowView;
        this.descriptionLabel = descriptionLabel;
        this.showDateLabel = showDateLabel;
    }
}
