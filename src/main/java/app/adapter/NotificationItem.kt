package app.adapter

import android.view.View
import app.databinding.NotificationItemBinding
import com.xwray.groupie.viewbinding.BindableItem
import my.com.calmetor.entity.Notification

/**
 * Keyed by notificationId, independent of notification, which is assigned later; bind passes
 * whatever is set, null included.
 */
class NotificationItem : BindableItem<NotificationItemBinding> {
    var notification : Notification? = null
    constructor(notificationId:Long):super(notificationId)
    override fun getLayout(): Int = 2131558597
    override fun bind(viewBinding: NotificationItemBinding, position: Int) {
        viewBinding.setNotification(notification)
    }

    override fun initializeViewBinding(view: View): NotificationItemBinding {
        return NotificationItemBinding.bind(view)
    }
}
