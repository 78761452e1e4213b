package app.view.traversal

import android.view.View
import android.view.ViewGroup

/**
 * An iterator for traversing through a view in this view group and then traversing via DFS for its descendants all the way down all
 * the direct descendants
 */
class ViewTreeIterator(rootIterator: ViewGroupChildIterator) : Iterator<View> {
    val iteratorStack = mutableListOf<Iterator<View>>()
    var currentIterator: Iterator<View> = rootIterator
    override fun hasNext(): Boolean = currentIterator.hasNext()
    override fun next(): View {
        val next = currentIterator.next()

        val view = next as? ViewGroup
        val descendantsIterator = view?.let { ViewGroupChildIterator(it) }

        // Only a group with children is descended into, so its children come next, before its
        // siblings (depth first, parent before children).
        if (descendantsIterator != null && descendantsIterator.hasNext()) {
            iteratorStack.add(currentIterator)
            currentIterator = descendantsIterator
        } else {
            // Pops every used-up iterator, so currentIterator.hasNext() alone tells whether any
            // view remains in the tree.
            while (!currentIterator.hasNext() && iteratorStack.isNotEmpty()) {
                currentIterator = iteratorStack.last()
                iteratorStack.removeAt(iteratorStack.lastIndex)
            }
        }
        return next
    }
}
