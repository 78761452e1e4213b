/*
 * Abstract base for a Show item: venue, title and date-range text views plus a thumbnail, and a
 * public show field that ShowDetailBinding3 reads in c(). ShowDetailBinding3's j() treats local
 * field 0 as that Show.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import my.com.calmetor.entity.Show;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class ShowBinding extends ViewDataBinding {
    public static final int sDefaultSize = 0;

    public final TextView venueText;

    public final AppCompatImageView thumbnail;

    public final TextView titleText;

    public final TextView dateRangeText;

    public Show show;

    public ShowBinding(DataBindingComponent bindingComponent, View root_, TextView venueText,
                       AppCompatImageView thumbnail, TextView titleText, TextView dateRangeText) {
        super(1, root_, bindingComponent);
        this.venueText = venueText;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.dateRangeText = dateRangeText;
    }

}
