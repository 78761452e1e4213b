package app.view.traversal

import android.view.View
import android.view.ViewGroup

/**
 * Traverse through the view tree by calling this method from the root it will do a DFS or Depth First Search and give the items via a
 * Sequence
 */
internal val View.viewTreeSequence: Sequence<View>
    get() = sequence {
        // The receiver itself comes first. A view that is not a group yields only itself.
        yield(this@viewTreeSequence)
        (this@viewTreeSequence as? ViewGroup)?.let { yieldAll(it.viewGroupSequence) }
    }

/** The group's descendants, depth first, parent before children. */
internal val ViewGroup.viewGroupSequence: Sequence<View>
    get() = Sequence { ViewTreeIterator(ViewGroupChildIterator(this)) }
