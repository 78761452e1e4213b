/*
 * Abstract holder for an event item's six views and the Event being shown; EventItemBinding reads
 * mEvent each time it rebinds.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import my.com.calmetor.entity.Event;

public abstract class EventItemBindingBase extends ViewDataBinding {
    /**
     * Fixed at 0 by the static block below.
     */
    public static final int DEFAULT_VALUE;

    /**
     * Not final and not set by the constructor, so it is null until assigned; EventItemBinding
     * then writes null text into every view.
     */
    public Event mEvent;
    public final TextView eventTitleView;
    public final TextView eventDateRangeView;
    public final AppCompatImageView eventImageView;
    public final TextView registrationStatusView;
    public final TextView eventNameView;
    public final TextView eventTypeView;

    static {
        DEFAULT_VALUE = 0;
    }

    public EventItemBindingBase(DataBindingComponent bindingComponent, View view, TextView eventTitleView, TextView eventDateRangeView, AppCompatImageView eventImageView, TextView registrationStatusView, TextView eventNameView, TextView eventTypeView) {
        // Passes 1 where the bases with nothing to observe pass 0; the subclass's j() responds
        // only to localFieldId 0.
        super(1, view, bindingComponent);
        this.eventTitleView = eventTitleView;
        this.eventDateRangeView = eventDateRangeView;
        this.eventImageView = eventImageView;
        this.registrationStatusView = registrationStatusView;
        this.eventNameView = eventNameView;
        this.eventTypeView = eventTypeView;
    }

}
