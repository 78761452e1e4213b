package community

import android.os.Handler
import java.util.TimerTask

/** A timer tick handed to [handler]'s thread, where [action] runs (the community gallery's page step). */
class ResourceTimerTask(private val handler: Handler, private val action: Runnable) : TimerTask() {
    override fun run() {
        handler.post(action)
    }
}
