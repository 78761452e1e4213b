/*
 * Binds one Notification into a list row: an icon, a visibility indicator, and title, message and
 * time texts, with colors taken from the notification. Changes to the notification arrive through
 * j, which for local field 0 turns field ids 0 and 2 into dirty bits 0x1 and 0x2. g sets 0x4 for a
 * full refresh. c snapshots and clears the flags, then updates only the views that the set bits
 * cover.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ViewDataBinding;
import my.com.calmetor.entity.Notification;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class NotificationItemBinding2 extends ViewDataBinding  {
    
    public static final int NONE = 0;
    public final ImageView iconView;
    public final TextView messageView;
    public final TextView timeView;
    /**
     * The slot 3 text view, which shows the title in the title color.
     */
    public final TextView mboundView3;
    public final ImageView indicatorView;
    public Notification mNotification;

    public NotificationItemBinding2(View root) {
        this(root, i(root, 6, null, null));
    }

    private NotificationItemBinding2(View root, Object[] bindings) {
        // One local field, the observed notification, which j routes as local field id 0.
        super(1, root, null);
        this.iconView = (ImageView) bindings[1];
        this.messageView = (TextView) bindings[4];
        this.timeView = (TextView) bindings[5];
        this.mboundView3 = (TextView) bindings[3];
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.indicatorView = (ImageView) bindings[2];
        this.indicatorView.setTag(null);
        this.messageView.setTag(null);
        this.timeView.setTag(null);
        this.mboundView3.setTag(null);
        m(root);
        g();
    }
    @Override
    public final void g() {
        synchronized(this) {
                // Bit 0x4 falls inside both masks used by c, so a full refresh updates every view.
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
    public final void c() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable mboundView1Notification = null;
        String notificationMessage = null;
        String mboundView3NotificationTitle = null;
        CharSequence timeViewNotificationCreateDate = null;
        int notificationTitleColor = 0;
        int notificationTimeColorTimeView = 0;
        int notificationIsVisible = 0;

        Notification notification = mNotification;

        // 0x7 covers all three bits, so any of them refreshes the time text.
        long changedFlags = dirtyFlags & 0x7L;
        if (changedFlags != 0) {
            // Bits 0x1 or 0x4 (mask 0x5) recompute every value except the creation date. For
            // example, flags of 0x2 give 0x2 & 0x5 == 0, so only the time text is read again.
            if ((dirtyFlags & 0x5L) != 0 && notification != null) {
                notificationTitleColor = notification.titleColor(d.getContext());
                notificationIsVisible = notification.isVisible();
                mboundView1Notification = notification.notificationTypeIcon(d.getContext());
                mboundView3NotificationTitle = notification.getTitle();
                notificationTimeColorTimeView = notification.timeColor(d.getContext());
                notificationMessage = notification.getMessage();
            }
            if (notification != null) {
                timeViewNotificationCreateDate = notification.getCreateDate();
            }
        }
        // When the notification is null this block still runs: it sets a null drawable, null texts
        // and text color 0, and passes 0 to setVisibility.
        if ((dirtyFlags & 0x5L) != 0) {
            this.iconView.setImageDrawable(mboundView1Notification);
            // The int from isVisible goes straight to setVisibility, so it has to be one of the
            // View visibility constants.
            this.indicatorView.setVisibility(notificationIsVisible);
            TextViewBindingAdapter.setText(this.messageView, notificationMessage);
            // Message and title both use titleColor; only the time text uses timeColor.
            this.messageView.setTextColor(notificationTitleColor);
            this.timeView.setTextColor(notificationTimeColorTimeView);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3NotificationTitle);
            this.mboundView3.setTextColor(notificationTitleColor);
        }
        if (changedFlags != 0) {
            TextViewBindingAdapter.setText(this.timeView, timeViewNotificationCreateDate);
        }
    }
    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotification((Notification) object, fieldId);
        }
        return false;
    }
    /**
     * Sets the matching bit and returns true for field id 0 or 2; any other id changes nothing and
     * returns false.
     */
    private boolean onChangeNotification(Notification notification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
