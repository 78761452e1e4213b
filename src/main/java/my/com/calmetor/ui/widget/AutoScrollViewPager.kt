package my.com.calmetor.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import app.dispatch2.DispatchHandler

/**
 * A ViewPager that steps one page every [interval] ms while [autoScrolling] is on: callers queue
 * message [SCROLL_WHAT] on [scrollHandler], whose DispatchHandler moves the page (backwards when
 * direction is 0, wrapping at the ends when isCycle) and queues the next step. A touch pauses the
 * stepping until the finger lifts.
 */
class AutoScrollViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    @JvmField val SCROLL_WHAT = 0
    private var intervalValue = 1500L
    val interval: Long get() = intervalValue
    var direction = 1
    var isCycle = true
    var isBorderAnimation = true
    var autoScrolling = false
    var scrollHandler: DispatchHandler? = DispatchHandler(this)

    // The property screen names the same state autoScrollEnabled, intervalMillis, autoScrollHandler.
    var autoScrollEnabled by ::autoScrolling
    val intervalMillis: Long get() = intervalValue
    val autoScrollHandler: DispatchHandler? get() = scrollHandler

    fun setInterval(interval: Long) {
        intervalValue = interval
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (autoScrolling) {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> scrollHandler?.removeMessages(SCROLL_WHAT)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                    scrollHandler?.sendEmptyMessageDelayed(SCROLL_WHAT, intervalValue)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
