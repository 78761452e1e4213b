/*
 * Declares the views of an event detail screen and the Event they display, and leaves setEvent to
 * a subclass. The constructor stores each of its seventeen view arguments in the same-named final
 * field, so callers must pass them in exactly this parameter order. Swapping two neighbouring
 * TextView arguments would still compile but would swap the labels.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import my.com.calmetor.entity.Event;
import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class EventDetailBinding3 extends ViewDataBinding {
    public final TextView titleLabel;
    public final Toolbar toolbar;
    public final AppBarLayout appBarLayout;
    public final TextView startDateLabel;
    public final TextView endDateLabel;
    public final TextView venueLabel;
    public final TextView descriptionLabel;
    public final AppCompatImageView bannerImage;
    public final TextView priceLabel;
    public final AppCompatButton bookButton;
    public final MaterialCardView infoCard;
    public final TextView statusLabel;
    public final ImageView shareImage;
    public final TextView organizerLabel;
    public final TextView contactLabel;
    public final MaterialButton actionButton;
    public final WebView webView;
    /**
     * Protected so that a subclass can store the value passed to setEvent; getEvent returns
     * whatever was stored, which is null until something assigns it.
     */
    protected Event event;

    public EventDetailBinding3(final DataBindingComponent bindingComponent, final View view, final TextView titleLabel, final Toolbar toolbar, final AppBarLayout appBarLayout, final TextView startDateLabel, final TextView endDateLabel, final TextView venueLabel, final TextView descriptionLabel, final AppCompatImageView bannerImage, final TextView priceLabel, final AppCompatButton bookButton, final MaterialCardView infoCard, final TextView statusLabel, final ImageView shareImage, final TextView organizerLabel, final TextView contactLabel, final MaterialButton actionButton, final WebView webView) {
        // Passes 1 as the first argument, the slot the other bases name localFieldCount, where the
        // view-only bases here pass 0.
        super(1, view, bindingComponent);
        this.titleLabel = titleLabel;
        this.toolbar = toolbar;
        this.appBarLayout = appBarLayout;
        this.startDateLabel = startDateLabel;
        this.endDateLabel = endDateLabel;
        this.venueLabel = venueLabel;
        this.descriptionLabel = descriptionLabel;
        this.bannerImage = bannerImage;
        this.priceLabel = priceLabel;
        this.bookButton = bookButton;
        this.infoCard = infoCard;
        this.statusLabel = statusLabel;
        this.shareImage = shareImage;
        this.organizerLabel = organizerLabel;
        this.contactLabel = contactLabel;
        this.actionButton = actionButton;
        this.webView = webView;
    }

    /**
     * Abstract, so each concrete layout decides how the event reaches the views and this field.
     */
    public abstract void setEvent(final Event event);
    /**
     * Only reads the field and never triggers a binding.
     */
    public Event getEvent() { return event; }
}
