/*
 * Binds a Notification onto a screen that includes a toolbar layout. The static tables go, with a
 * slot count of ten, into the call that yields the bindings array, and slot 5 holds the included
 * toolbar binding. Change notices set separate bits for the notification's content and for its
 * create date, so c() can refresh the date alone. g(), f() and c() each also forward to the
 * toolbar binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import my.com.calmetor.entity.Notification;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class NotificationBinding extends NotificationItemBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  // bit 0: notification, bit 1: toolbar, bit 2: createDate, bit 3: rebind everything
  public long mDirtyFlags = -1L;

  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
    // The include sits under slot 1, the AppBarLayout, and its binding goes into slot 5, which the
    // constructor casts to ToolbarBinding.
    sIncludes.setIncludes(1, 
        new String[] {"actionbar_toolbar"},
        new int[] {5},
        new int[] {2131558428});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362020, 6);
    sViewsWithIds.put(2131362776, 7);
    sViewsWithIds.put(2131362263, 8);
    sViewsWithIds.put(2131362557, 9);
  }

  public NotificationBinding(View root) {
    this(root, databinding.ViewDataBinding.i(root, 10, sIncludes, sViewsWithIds));
  }

  // Maps the layout's views once and hands them to the superclass.
  private NotificationBinding(View root, Object[] bindings) {
    super(null, root, (ToolbarBinding) bindings[5], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
    if (toolbarBinding != null) {
      // Stores this binding in the included binding's i field when the toolbar binding exists.
      toolbarBinding.i = this;
    }
    this.dateView.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((AppBarLayout) bindings[1]).setTag(null);
    this.titleView.setTag(null);
    this.titleView.setTag(null);
    m(root);
    g();
  }

  @Override
  public final void g() {
    synchronized(this) {
        // The full-rebind bit 0x8 is matched by both masks 0xd and 0x9 in c(); the toolbar binding
        // gets the same call before k().
        mDirtyFlags = 0x8L;
    }
    toolbarBinding.g();
    k();
  }

  @Override
  public final boolean f() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included toolbar also counts, so this returns true when either binding
    // has something left.
    if (toolbarBinding.f()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean j(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        return onChangeNotification((Notification) object, fieldId);
      case 1 :
        return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNotification(Notification Notification, int fieldId) {
    // Field id 0 marks the whole notification (bit 0x1) and id 2 only its create date (bit 0x4);
    // other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 2) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarBinding(ToolbarBinding ToolbarBinding, int fieldId) {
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
    java.lang.String notificationTitle = null;
    java.lang.String notificationMessage = null;
    my.com.calmetor.entity.Notification notification = this.notification;
    java.lang.CharSequence notificationCreateDate = null;

    // 0xd covers bits 0x1, 0x4 and 0x8. Example: a create-date-only change leaves 0x4, so 0x4 &
    // 0xd is nonzero and the date is read and set, but 0x4 & 0x9 is zero and the title and body
    // keep their text.
    if ((dirtyFlags & 0xdL) != 0) {
      if ((dirtyFlags & 0x9L) != 0) {
        if (notification != null) {
          // read notification.title
          notificationTitle = notification.getTitle();
          // read notification.message
          notificationMessage = notification.getMessage();
        }
      }
      // read notification.createDate
      if (notification != null) {
        notificationCreateDate = notification.getCreateDate();
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.dateView, notificationCreateDate);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, notificationTitle);
      TextViewBindingAdapter.setText(this.bodyView, notificationMessage);
    }
    // Runs on every pass regardless of the flags. A toolbar-only change, bit 0x2, matches neither
    // mask, yet it still reaches the included binding here.
    toolbarBinding.d();
  }
}
