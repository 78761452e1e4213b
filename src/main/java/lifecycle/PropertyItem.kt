package lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/** Holds the lifecycle of a list item that acts as its own lifecycle owner. */
class PropertyItem(owner: LifecycleOwner) {
    val registry = LifecycleRegistry(owner)
}
