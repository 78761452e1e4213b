package app.databinding2;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import c0.d_2;
import c0.l_2;

public abstract class CardGridBinding extends l_2 {
    public final AppBarLayout appBar;
    public final MaterialCardView cardOne;
    public final MaterialCardView cardThree;
    public final MaterialCardView cardTwo;
    public final ToolbarBinding toolbar;

    /**
     * Fields are assigned in parameter order; the 1 sent upward matches DetailCardsBinding.j
     * handling localFieldId 0 only.
     */
    public CardGridBinding(d_2 _bindingComponent, View _root,
                           ToolbarBinding toolbar, AppBarLayout appBar, MaterialCardView cardOne, MaterialCardView cardTwo, MaterialCardView cardThree) {
        super(1, _root, _bindingComponent);
        this.toolbar = toolbar;
        this.appBar = appBar;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
    }
}
