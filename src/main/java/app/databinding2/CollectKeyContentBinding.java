/*
 * Holds the appointment card's views in public final fields that the constructor sets once, plus
 * mObserve, a public field the caller may assign. Nothing in this class copies the appointment
 * into the views, so any text they show is written elsewhere. The time left is spread over three
 * views, one each for days, hours and minutes.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;
import databinding.ViewDataBinding;
import my.com.calmetor.entity.CollectKeyAppointment;

/**
 * A key collection appointment: the attender, the date and time, the time left and two actions.
 */
public abstract class CollectKeyContentBinding extends ViewDataBinding {
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final View firstView;
    public final View secondView;
    public final TextView mobileNoView;
    public final TextView displayDateView;
    public final TextView dayLeftView;
    public final TextView emailView;
    public final TextView hourLeftView;
    public final TextView minuteLeftView;
    public final TextView nameView;
    public final TextView identityNoView;
    public final TextView additionalTextView;
    public final TextView displayTimeView;
    /**
     * Assigning it here neither observes the appointment nor refreshes any view.
     */
    public CollectKeyAppointment mObserve;

    /**
     * Ten of the views are TextView and both buttons share a type, so each field depends only on
     * argument order. Two swapped text views compile and show each other's values.
     */
    public CollectKeyContentBinding(DataBindingComponent bindingComponent, View root, MaterialButton firstButton, MaterialButton secondButton, View firstView, View secondView, TextView mobileNoView, TextView displayDateView, TextView dayLeftView, TextView emailView, TextView hourLeftView, TextView minuteLeftView, TextView nameView, TextView identityNoView, TextView additionalTextView, TextView displayTimeView) {
        super(0, root, bindingComponent);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstView = firstView;
        this.secondView = secondView;
        this.mobileNoView = mobileNoView;
        this.displayDateView = displayDateView;
        this.dayLeftView = dayLeftView;
        this.emailView = emailView;
        this.hourLeftView = hourLeftView;
        this.minuteLeftView = minuteLeftView;
        this.nameView = nameView;
        this.identityNoView = identityNoView;
        this.additionalTextView = additionalTextView;
        this.displayTimeView = displayTimeView;
    }
}
