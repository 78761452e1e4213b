package app.notification

import android.content.Context
import android.content.Intent

/** The unread badge on the home shell's notifications tab. */
object NotificationBadge {
    /** Asks the home shell to fetch the unread count again (its receiver of the app's notification broadcast). */
    fun refresh(context: Context) {
        context.sendBroadcast(Intent(my.com.calmetor.ui.home.CoroutineHelper.ACTION_NOTIFICATION).setPackage(context.packageName))
    }
}
