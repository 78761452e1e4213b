package lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/** Holds the lifecycle of a list row that is its own LifecycleOwner. */
class LifecycleDispatcher(owner: LifecycleOwner) {
    val registry = LifecycleRegistry(owner)
}
