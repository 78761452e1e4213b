/*
 * Drags the button with the finger. A press records the raw touch point and the view's offset from
 * it. Each move places the view at finger plus offset, clamped inside the parent. A release close
 * to the press point is a click.
 */
package my.com.calmetor.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.math.abs

/**
 * A floating action button that follows the finger while dragged, kept inside its parent; a touch
 * that moves less than a few pixels is a click.
 */
class MovableFloatingActionButton(context: Context, attrs: AttributeSet?) :
    FloatingActionButton(context, attrs), View.OnTouchListener {
    private var downRawX = 0f
    private var downRawY = 0f
    private var dX = 0f
    private var dY = 0f

    init {
        setOnTouchListener(this)
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val parent = view.parent as View
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                // For example, a view at x=100 pressed at raw x=250 gets dX=-150, so a finger at
                // 300 puts it at 150.
                dX = view.x - downRawX
                dY = view.y - downRawY
            }
            MotionEvent.ACTION_MOVE -> {
                // maxOf keeps the upper bound at 0 or more when the view is wider than its parent,
                // so coerceIn always gets a valid range.
                view.x = (event.rawX + dX).coerceIn(0f, maxOf(0f, (parent.width - view.width).toFloat()))
                view.y = (event.rawY + dY).coerceIn(0f, maxOf(0f, (parent.height - view.height).toFloat()))
            }
            MotionEvent.ACTION_UP -> {
                if (abs(event.rawX - downRawX) < CLICK_DRAG_TOLERANCE && abs(event.rawY - downRawY) < CLICK_DRAG_TOLERANCE) {
                    return performClick()
                }
            }
            else -> return false
        }
        return true
    }

    companion object {
        private const val CLICK_DRAG_TOLERANCE = 10f
    }
}
