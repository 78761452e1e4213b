/*
 * On each scroll with kind 0, updates a fast scroller's thumbs. For each axis it decides whether a
 * scrollbar is needed and sizes and places the thumb in proportion to the visible share of the
 * content. It then hides the scroller or shows it through its state. Any other kind does nothing
 * here.
 */
package app.widget

// The role R8 merged into ScrollListener besides the screens' scroll hooks (RecyclerView's fast
// scroller thumb update); it stays out of the build.

import androidx.recyclerview.widget.RecyclerView

class ScrollListener(val kind: Int, val target: Any?) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            0 -> {
                val scroller = target as FastScroller
                val offsetX = recyclerView.computeHorizontalScrollOffset()
                val offsetY = recyclerView.computeVerticalScrollOffset()
                val minLength = scroller.mScrollbarMinimumRange
                val totalVertical = scroller.mRecyclerView.computeVerticalScrollRange()
                val visibleVertical = scroller.mRecyclerViewHeight
                // An axis needs a bar only when its content is longer than the view and the view
                // is at least the scroller's minimum range.
                scroller.mNeedVerticalScrollbar = (totalVertical - visibleVertical > 0 && visibleVertical >= minLength)
                val totalHorizontal = scroller.mRecyclerView.computeHorizontalScrollRange()
                val visibleHorizontal = scroller.mRecyclerViewWidth
                scroller.mNeedHorizontalScrollbar = (totalHorizontal - visibleHorizontal > 0 && visibleHorizontal >= minLength)
                val isVisible = scroller.mNeedVerticalScrollbar || scroller.mNeedHorizontalScrollbar
                // state 0 is hidden, state 1 is visible
                if (!isVisible) {
                    if (scroller.mState != 0) {
                        scroller.setState(0)
                    }
                    return
                }
                if (scroller.mNeedVerticalScrollbar) {
                    val heightF = visibleVertical.toFloat()
                    // For a view 1000 high over 4000 of content, the thumb centre is 1000 × 500 /
                    // 4000 = 125 at offset 0, and 1000 × 3500 / 4000 = 875 at the last offset of
                    // 3000.
                    scroller.mVerticalThumbCenterY = (heightF * (offsetY + heightF / 2f) / totalVertical).toInt()
                    // With those numbers, the thumb height is 1000 × 1000 / 4000 = 250, and it is
                    // capped at the view's height.
                    scroller.mVerticalThumbHeight = minOf(visibleVertical, visibleVertical * visibleVertical / totalVertical)
                }
                if (scroller.mNeedHorizontalScrollbar) {
                    val widthF = visibleHorizontal.toFloat()
                    scroller.mHorizontalThumbCenterX = (widthF * (offsetX + widthF / 2f) / totalHorizontal).toInt()
                    scroller.mHorizontalThumbWidth = minOf(visibleHorizontal, visibleHorizontal * visibleHorizontal / totalHorizontal)
                }
                val currentState = scroller.mState
                // The visible state is set only from the hidden or visible state; any other state
                // is left as it is.
                if (currentState == 0 || currentState == 1) {
                    scroller.setState(1)
                }
            }
        }
    }
}
