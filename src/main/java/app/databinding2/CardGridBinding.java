/*
 * Abstract base that stores an app bar, three card views and the nested ToolbarBinding that a
 * subclass passes in. DetailCardsBinding forwards g(), f() and c() to that nested toolbar.
 */
package app.databinding2;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class CardGridBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final MaterialCardView cardOne;
    public final MaterialCardView cardThree;
    public final MaterialCardView cardTwo;
    /**
     * This is a nested binding, not a view. Subclasses must pass a non-null one because their g(),
     * f() and c() call it without a check.
     */
    public final ToolbarBinding toolbar;

    public CardGridBinding(DataBindingComponent _bindingComponent, View _root,
                           ToolbarBinding toolbar, AppBarLayout appBar, MaterialCardView cardOne, MaterialCardView cardTwo, MaterialCardView cardThree) {
        super(1, _root, _bindingComponent);
        this.toolbar = toolbar;
        this.appBar = appBar;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
    }
}
