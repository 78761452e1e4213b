package app.ui.touch

// The two other roles of TouchDispatchListener: kind 0 (a tap guard, an R8-merged library
// role) and the swipe helper's touch filter; neither class is in the tree and nothing builds
// the listener with those kinds. They stay out of the build; kind 1 stays in TouchDispatchListener.kt.

import android.graphics.Point
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.ui.home.SwipeActionHelper

/**
 * kind picks both the behaviour and the type target is cast to: 0 needs a TapGuard, 1 a
 * PinCodeSettingsActivity, any other value a SwipeActionHelper. A mismatch throws
 * ClassCastException.
 */
class TouchDispatchListener(private val kind: Int, private val target: Any)
    : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                // A touch within 300 ms of the previous one keeps the guard armed
                val guard = target as TapGuard
                // Only the finger lift counts as a tap. Every other action passes through
                // untouched.
                if (event.action != MotionEvent.ACTION_UP) return false
                val elapsed = SystemClock.uptimeMillis() - guard.lastTapTime
                // A gap over 300 ms, or a negative gap, disarms before firing. For example,
                // lastTapTime 1000 and now 1250 stays armed, while now 1400 disarms.
                if (elapsed < 0 || elapsed > 300) {
                    guard.armed = false
                }
                guard.fire()
                guard.armed = true
                guard.lastTapTime = SystemClock.uptimeMillis()
                return false
            }
            else -> {
                val swipe = target as SwipeActionHelper
                // -1 means no item is pending, so touches pass straight through.
                if (swipe.pendingPosition < 0) return false
                val touchPoint = Point(event.rawX.toInt(), event.rawY.toInt())
                // The !! throws if the pending row has no laid-out view holder.
                val holder = swipe.recyclerView.findViewHolderForAdapterPosition(swipe.pendingPosition)!!
                val itemView = holder.itemView
                val visibleRect = Rect()
                itemView.getGlobalVisibleRect(visibleRect)
                if (event.action == MotionEvent.ACTION_DOWN
                    || event.action == MotionEvent.ACTION_MOVE
                    || event.action == MotionEvent.ACTION_UP) {
                    // Only the vertical band is tested, so a touch beside the item still counts as
                    // inside. The strict comparisons put the exact top and bottom edges outside.
                    if (visibleRect.top < touchPoint.y && visibleRect.bottom > touchPoint.y) {
                        swipe.gestureDetector.onTouchEvent(event)
                    } else {
                        // Touch outside the pending item: queue it for removal
                        swipe.removeQueue.add(swipe.pendingPosition)
                        // Once cleared, later touches stop at the check above and do not queue the
                        // same position again.
                        swipe.pendingPosition = -1
                        swipe.processRemoveQueue()
                    }
                }
                return false
            }
        }
    }
}
