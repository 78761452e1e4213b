/*
 * Abstract base that keeps a tile layout's CardView in a final field and exposes a settable
 * PropertyItem, which MenuTileBinding reads in c, casting its data to MenuTile.
 */
package app.databinding2;

import android.view.View;

import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import app.model.PropertyItem;

public abstract class CardBinding extends ViewDataBinding {
    public static final int sBindingFlag = 0;
    public final CardView cardView;
    public PropertyItem menuTile;

    public CardBinding(final DataBindingComponent bindingComponent, final View view, final CardView cardView) {
        super(0, view, bindingComponent);
        this.cardView = cardView;
    }
}
