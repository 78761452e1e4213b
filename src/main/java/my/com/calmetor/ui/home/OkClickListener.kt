package my.com.calmetor.ui.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** A receiver that hands each broadcast it gets to its callback. */
class OkClickListener(private val callback: (Intent?) -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        callback(intent)
    }
}
