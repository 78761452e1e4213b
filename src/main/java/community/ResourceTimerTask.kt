package community

import android.os.Handler
import java.util.TimerTask

/** A timer's tick handed to the handler's thread: each run posts the action there. */
class ResourceTimerTask(private val handler: Handler, private val action: Runnable) : TimerTask() {
    override fun run() {
        handler.post(action)
    }
}
