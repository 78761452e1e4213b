package my.com.calmetor.ui.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build

/** Registers and unregisters the home shell's receiver of the app's notification broadcast. */
object CoroutineHelper {
    /** The action of the broadcast sent inside the app when a notification arrives. */
    const val ACTION_NOTIFICATION = "my.com.calmetor.NOTIFICATION"

    fun register(context: Context, receiver: BroadcastReceiver) {
        val filter = IntentFilter(ACTION_NOTIFICATION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }

    fun unregister(context: Context, receiver: BroadcastReceiver) {
        context.unregisterReceiver(receiver)
    }
}
