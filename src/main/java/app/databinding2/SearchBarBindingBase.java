/*
 * Base for search bar bindings. It stores a title, a filter container, an icon, a card and a
 * SearchView as final fields. SearchListBindingBase types its nested searchBinding by this class,
 * so any subclass can be used there.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;

public abstract class SearchBarBindingBase extends databinding.ViewDataBinding {

    public final TextView titleText;

    public final FrameLayout filterContainer;

    public final ImageView iconImage;

    public final CardView cardView;

    public final SearchView searchView;

    public SearchBarBindingBase(androidx.databinding.DataBindingComponent bindingContext, View root, TextView titleText, FrameLayout filterContainer, ImageView iconImage, CardView cardView, SearchView searchView) {
        super(0, root, bindingContext);
        this.titleText = titleText;
        this.filterContainer = filterContainer;
        this.iconImage = iconImage;
        this.cardView = cardView;
        this.searchView = searchView;
    }
}
