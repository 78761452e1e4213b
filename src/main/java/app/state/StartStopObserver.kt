/*
 * Copies the owner's start and stop events into the controller's started flag; all other lifecycle
 * events leave the flag unchanged.
 */
package app.state

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class StartStopObserver(private val controller: SavedStateController) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            controller.started = true
        } else if (event == Lifecycle.Event.ON_STOP) {
            controller.started = false
        }
    }
}
