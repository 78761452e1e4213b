package my.com.calmetor.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class HackyViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    // An IllegalArgumentException thrown while intercepting is swallowed and the event is not intercepted
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (ex: IllegalArgumentException) {
            // Returning false leaves the gesture with the child views instead of letting the pager
            // take it over.
            false
        }
    }
}
