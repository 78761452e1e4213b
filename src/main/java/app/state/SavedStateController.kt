/*
 * Attaches the controller to its owner's lifecycle at most once, and only while the owner is still
 * INITIALIZED. It runs the onAttach callback, then adds an observer that keeps started in step
 * with start and stop events.
 */
package app.state

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import app.common.SyncObject
import app.registry.SavedStateOwner
import app.ui.home.HomeActionFunction
import java.util.LinkedHashMap

class SavedStateController(private val owner: SavedStateOwner, private val onAttach: HomeActionFunction) {

    private val buffer = SyncObject(8)
    private val savedStates = LinkedHashMap<Any, Any>()

    var started = true
    private var restored: Boolean = false
    private var attached: Boolean = false
    private var savedState: Bundle? = null

    fun performAttach() {
        val lifecycle: Lifecycle = owner.lifecycle
        // A call made after the owner has moved past INITIALIZED, for example once it is CREATED,
        // throws IllegalStateException through error.
        if (lifecycle.currentState != Lifecycle.State.INITIALIZED) {
            error("Restarter must be created only during owner's initialization stage")
        }
        check(!attached) { "SavedStateRegistry was already attached." }
        onAttach.invoke()

        lifecycle.addObserver(StartStopObserver(this))
        // attached becomes true only at the end, so if onAttach throws, a later call is not
        // stopped by the check.
        attached = true
    }
}
