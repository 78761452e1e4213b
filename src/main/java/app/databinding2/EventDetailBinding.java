/*
 * Binds an Event and a User onto the editable event form views of EventFormBinding. A change
 * notice for either object ORs one bit into mDirtyFlags, and g() asks for everything. c()
 * snapshots the flags and rewrites only the views whose bits are set: event data goes to the date,
 * time, venue and food-served views, the user's full name goes to nameEdit, and the text watcher
 * on nameEdit is attached only on a full rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import my.com.calmetor.widget.InDec;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class EventDetailBinding extends EventFormBinding {
  public static final SparseIntArray sViewsWithIds;

  // bit 0: event, bit 1: user, bit 2: rebind everything
  public long mDirtyFlags;

  /**
   * Read by c() and handed to nameEdit's text watcher only when the full-rebind bit 0x4 is set, so
   * a newly assigned value takes effect on the next pass after g().
   */
  public androidx.databinding.InverseBindingListener mEventListener;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362020, 7);
    sViewsWithIds.put(2131362776, 8);
    sViewsWithIds.put(2131362004, 9);
    sViewsWithIds.put(2131362455, 10);
    sViewsWithIds.put(2131362854, 11);
    sViewsWithIds.put(2131362048, 12);
    sViewsWithIds.put(2131362775, 13);
    sViewsWithIds.put(2131362475, 14);
    sViewsWithIds.put(2131362240, 15);
    sViewsWithIds.put(2131361873, 16);
    sViewsWithIds.put(2131362268, 17);
    sViewsWithIds.put(2131361993, 18);
    sViewsWithIds.put(2131362269, 19);
    sViewsWithIds.put(2131361991, 20);
    sViewsWithIds.put(2131362734, 21);
    sViewsWithIds.put(2131362583, 22);
    sViewsWithIds.put(2131362557, 23);
  }

  public EventDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, CheckBox checkbox, ImageView image,
      ConstraintLayout container, InDec dateInDec, InDec timeInDec, InDec foodServedInDec,
      TextView dateView, EditText nameEdit, TextView timeView, EditText venueEdit,
      FrameLayout frameLayout, AppCompatButton submitButton, TextView nameView,
      TextView foodServedView) {
    super(bindingComponent, root, checkbox, image, container, dateInDec, timeInDec, foodServedInDec, dateView, nameEdit, timeView, venueEdit, frameLayout, submitButton, nameView, foodServedView);
  }

  @Override
  public final void g() {
    synchronized(this) {
        // Sets only the full-rebind bit, which both masks 0x5 and 0x6 in c() also match.
        mDirtyFlags = 0x4L;
    }
    k();
  }

  @Override
  public final boolean f() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean j(int localFieldId, int fieldId, Object object) {
    // Slot 0 is the observed Event and slot 1 the User, matching the two local fields
    // EventFormBinding declares.
    switch (localFieldId) {
      case 0 :
        return onChangeEvent((my.com.calmetor.entity.Event) object, fieldId);
      case 1 :
        return onChangeUser((my.com.calmetor.entity.User) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEvent(my.com.calmetor.entity.Event Event, int fieldId) {
    // Only field id 0 marks the event dirty; any other id is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUser(my.com.calmetor.entity.User User, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void c() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String eventAppTimeOnly = null;
    java.lang.String eventVenue = null;
    int eventFoodServedVisibility = 0;
    my.com.calmetor.entity.Event event = this.event;
    java.lang.String userFullName = null;
    java.lang.String eventAppDateOnly = null;
    androidx.databinding.InverseBindingListener eventListener = mEventListener;
    my.com.calmetor.entity.User user = mUser;
    android.content.Context rootViewContext = null;

    // 0x5 is the event bit plus the full-rebind bit. Example: onChangeEvent leaves the flags at
    // 0x1, so 0x1 & 0x5 is nonzero and the event views refresh, 0x1 & 0x6 is zero so nameEdit
    // keeps its text, and 0x1 & 0x4 is zero so the watcher is not set again.
    if ((dirtyFlags & 0x5L) != 0) {
      // With a null event the strings stay null and the visibility stays 0, which is View.VISIBLE,
      // so the views below are cleared and shown.
      if (event != null) {
        // read event.appTimeOnly
        eventAppTimeOnly = event.getAppTimeOnly();
        // read event.venue
        eventVenue = event.getVenue();
        // read event.foodServedVisibility
        eventFoodServedVisibility = event.isFoodServedVisibility();
        // read the root view's context
        rootViewContext = d.getContext();

        eventAppDateOnly = event.getAppDateOnly(rootViewContext);
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      if (user != null) {
        // read user.fullName
        userFullName = user.getFullName();
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Both food-served views get the same int, so they always share one visibility.
      this.foodServedInDec.setVisibility(eventFoodServedVisibility);
      TextViewBindingAdapter.setText(this.dateView, eventAppDateOnly);
      TextViewBindingAdapter.setText(this.timeView, eventAppTimeOnly);
      TextViewBindingAdapter.setText(this.venueEdit, eventVenue);
      this.foodServedView.setVisibility(eventFoodServedVisibility);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // nameEdit shows the user's full name, not event data, so it changes only with the user bit
      // 0x2 or a full rebind.
      TextViewBindingAdapter.setText(this.nameEdit, userFullName);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, eventListener);
    }
  }
}
