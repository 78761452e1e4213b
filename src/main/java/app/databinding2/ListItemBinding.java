/*
 * Abstract base for a list item card that holds eight view references. They are set once from
 * constructor arguments in this order: avatar, card, content layout, title, icon, nested
 * RecyclerView, subtitle and arrow. The concrete ListItemCardBinding adds the dirty-flag handling.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.BaseBinding;
import androidx.databinding.DataBindingComponent;

public abstract class ListItemBinding extends BaseBinding {
    public final AppCompatImageView avatarView;
    public final CardView cardView;
    public final ConstraintLayout contentLayout;
    public final TextView titleView;
    public final ImageView iconView;
    public final RecyclerView recyclerView;
    public final TextView subtitleView;
    public final ImageView arrowView;

    /**
     * Passed as the first base argument, and at 0 it matches the literal other bindings pass.
     */
    public static final int defaultState = 0;
    /**
     * Views are stored by position. Title and subtitle are both TextView, and icon and arrow both
     * ImageView, so swapping either pair in a call still compiles but fills the wrong fields.
     */
    public ListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, AppCompatImageView avatarView, CardView cardView, ConstraintLayout contentLayout, TextView titleView, ImageView iconView, RecyclerView recyclerView, TextView subtitleView, ImageView arrowView) {
        super(defaultState, root, bindingComponent);
        this.avatarView = avatarView;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.subtitleView = subtitleView;
        this.arrowView = arrowView;
    } 
}
