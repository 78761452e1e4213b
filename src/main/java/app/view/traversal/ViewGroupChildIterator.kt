package app.view.traversal

import android.view.View
import android.view.ViewGroup

/**
 * An iterator for traversing through the children of a view group
 */
class ViewGroupChildIterator(val viewGroup: ViewGroup) : MutableIterator<View> {
    var index = 0
    override fun hasNext(): Boolean = index < viewGroup.childCount
    override operator fun next(): View = (viewGroup.getChildAt(index++) ?: throw IndexOutOfBoundsException())
    override fun remove() {
        // Steps back to the last returned child. After removal, the next call returns the child
        // that moved into its slot.
        val i = --index
        viewGroup.removeViewAt(i)
    }
}
