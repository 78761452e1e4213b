/*
 * Abstract holder for the editable event form. Its constructor stores fourteen views, with
 * EditTexts for name and venue. It exposes the current Event and User as public mutable fields,
 * which EventDetailBinding reads when it rebinds.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import my.com.calmetor.entity.Event;
import my.com.calmetor.entity.User;
import my.com.calmetor.widget.InDec;

public abstract class EventFormBinding extends databinding.ViewDataBinding {
  public EventFormBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      CheckBox checkbox, ImageView image, ConstraintLayout container, InDec dateInDec,
      InDec timeInDec, InDec foodServedInDec, TextView dateView, EditText nameEdit,
      TextView timeView, EditText venueEdit, FrameLayout frameLayout, AppCompatButton submitButton,
      TextView nameView, TextView foodServedView) {
    // Declares two local fields; EventDetailBinding uses slot 0 for the Event and slot 1 for the
    // User.
    super(2, _root, _bindingComponent);
    this.checkbox = checkbox;
    this.image = image;
    this.container = container;
    this.dateInDec = dateInDec;
    this.timeInDec = timeInDec;
    this.foodServedInDec = foodServedInDec;
    this.dateView = dateView;
    this.nameEdit = nameEdit;
    this.timeView = timeView;
    this.venueEdit = venueEdit;
    this.frameLayout = frameLayout;
    this.submitButton = submitButton;
    this.nameView = nameView;
    this.foodServedView = foodServedView;
  }

  /**
   * Read by EventDetailBinding.c() for nameEdit's text; a null user leaves that text cleared.
   */
  public User mUser;
  public final CheckBox checkbox;
  public final ImageView image;
  public final ConstraintLayout container;
  /**
   * Read by EventDetailBinding.c() for the date, time, venue and food-served views.
   */
  public Event event;
  public final InDec dateInDec;
  public final InDec timeInDec;
  public final InDec foodServedInDec;
  public final TextView dateView;
  public final EditText nameEdit;
  public final TextView timeView;
  public final EditText venueEdit;
  public final FrameLayout frameLayout;
  public final AppCompatButton submitButton;
  public final TextView nameView;
  public final TextView foodServedView;
}
