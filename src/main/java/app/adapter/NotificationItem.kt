/*
 * Shows one Notification as a Groupie row by handing it to the layout's data binding, keeping the
 * row id separate from the notification content.
 */
package app.adapter

import android.view.View
import app.databinding2.NotificationItemBinding2
import com.xwray.groupie.viewbinding.BindableItem
import databinding.ViewDataBinding
import my.com.calmetor.entity.Notification

/**
 * Keyed by notificationId, independent of notification, which is assigned later, before the
 * first bind.
 */
class NotificationItem : BindableItem<NotificationItemBinding2> {
    /**
     * Reading it unassigned throws UninitializedPropertyAccessException, so a bind before
     * assignment fails.
     */
    lateinit var notification : Notification
    constructor(notificationId:Long):super(notificationId)
    override fun getLayout(): Int = 2131558597
    override fun bind(viewBinding: NotificationItemBinding2, position: Int) {
        viewBinding.mNotification = notification
    }

    override fun initializeViewBinding(view: View): NotificationItemBinding2 {
        return ViewDataBinding.b(2131558597, view, null) as NotificationItemBinding2
    }
}
