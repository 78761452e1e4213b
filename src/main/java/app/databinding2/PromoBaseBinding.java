/*
 * Holds the views of an item made of two ImageViews, a Button and a TextView, all fixed in the
 * constructor, plus a mutable promotion field for a Promotion entity. It passes 1 as the first
 * argument to ViewDataBinding, as PromotionBaseBinding does for its own promotion field.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import my.com.calmetor.entity.Promotion;

public abstract class PromoBaseBinding extends ViewDataBinding {
    public final Button button;
    public final ImageView iconView;
    public final ImageView imageView;
    public Promotion promotion;
    public final TextView titleView;

    public PromoBaseBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView2, Button button2, TextView textView, ImageView imageView3) {
        super(1, view, dataBindingComponent);
        this.imageView = imageView2;
        this.button = button2;
        this.titleView = textView;
        this.iconView = imageView3;
    }
}
