/*
 * Abstract holder for an event layout whose fields are shown through TextViews rather than
 * EventFormBinding's EditTexts, with a MaterialButton for submitting. The constructor stores
 * seventeen views in final fields. The event and user are mutable fields that subclasses provide
 * through setEvent and setUser.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import my.com.calmetor.entity.Event;
import my.com.calmetor.entity.User;
import my.com.calmetor.widget.InDec;

public abstract class EventDetailFormBinding extends databinding.ViewDataBinding {
  public EventDetailFormBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      CheckBox checkbox, ImageView image, ConstraintLayout container, InDec dateInDec,
      InDec timeInDec, InDec foodServedInDec, TextView dateView, TextView nameView,
      TextView timeView, FrameLayout frameLayout, MaterialButton submitButton,
      TextView venueView, TextView titleView, TextView subtitleView, TextView detailView,
      TextView noteView, TextView footerView) {
    // Declares two local fields, in line with the two kinds of data the abstract setters take: an
    // Event and a User.
    super(2, _root, _bindingComponent);
    this.checkbox = checkbox;
    this.image = image;
    this.container = container;
    this.dateInDec = dateInDec;
    this.timeInDec = timeInDec;
    this.foodServedInDec = foodServedInDec;
    this.dateView = dateView;
    this.nameView = nameView;
    this.timeView = timeView;
    this.frameLayout = frameLayout;
    this.submitButton = submitButton;
    this.venueView = venueView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
    this.noteView = noteView;
    this.footerView = footerView;
  }

  public User mUser;
  public final CheckBox checkbox;
  public final ImageView image;
  public final ConstraintLayout container;
  /**
   * Protected rather than public, so outside code reads it through getEvent().
   */
  protected Event event;
  public final InDec dateInDec;
  public final InDec timeInDec;
  public final InDec foodServedInDec;
  public final TextView dateView;
  public final TextView nameView;
  public final TextView timeView;
  public final FrameLayout frameLayout;
  public final MaterialButton submitButton;
  public final TextView venueView;
  public final TextView titleView;
  public final TextView subtitleView;
  public final TextView detailView;
  public final TextView noteView;
  public final TextView footerView;
  /**
   * Returns whatever was last stored in event, or null before any assignment.
   */
  public Event getEvent() { return event; }
  public abstract void setEvent(Event event);
  public abstract void setUser(User user);
}
