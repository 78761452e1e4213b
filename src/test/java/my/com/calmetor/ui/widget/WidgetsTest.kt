/*
 * Robolectric tests of two custom widgets built in code on a plain activity: the auto-scrolling
 * pager is driven by advancing the main looper's clock, and the movable button gets synthetic
 * touches inside a parent laid out at 1000 by 1000, with its position and click state checked
 * after each gesture.
 */
package my.com.calmetor.ui.widget

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewpager.widget.PagerAdapter
import java.time.Duration
import my.com.calmetor.R
import my.com.calmetor.utils.MovableFloatingActionButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app's own widgets: the banner pager pages itself on its timer; the button follows drags. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WidgetsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun autoScrollPagerStepsEachIntervalAndWrapsAround() {
        val pager = AutoScrollViewPager(activity, null)
        activity.setContentView(pager)
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = 3
            override fun isViewFromObject(view: View, item: Any) = view === item
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                View(container.context).also { container.addView(it) }
            override fun destroyItem(container: ViewGroup, position: Int, item: Any) =
                container.removeView(item as View)
        }
        pager.setInterval(1000)
        pager.autoScrolling = true
        // Only the first scroll message is posted by hand, with the pager's own message code and
        // interval; reading three steps from this one send shows that each handled message queues
        // the next.
        pager.scrollHandler!!.sendEmptyMessageDelayed(pager.SCROLL_WHAT, pager.interval)
        val pages = (1..3).map {
            // Each one-second idle runs one pending step: with three pages the item goes 0, 1, 2,
            // then wraps back to 0.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
            pager.currentItem
        }
        assertEquals(listOf(1, 2, 0), pages)
    }

    @Test
    fun movableButtonFollowsADragInsideItsParentAndATapClicks() {
        val parent = FrameLayout(activity)
        activity.setContentView(parent)
        val fab = MovableFloatingActionButton(ContextThemeWrapper(activity, R.style.AppTheme), null)
        parent.addView(fab, 100, 100)
        parent.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        // A 100 by 100 button in this 1000 by 1000 parent can sit at x and y from 0 to 900.
        parent.layout(0, 0, 1000, 1000)
        var clicked = false
        fab.setOnClickListener { clicked = true }
        fun touch(action: Int, x: Float, y: Float) =
            fab.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))

        touch(MotionEvent.ACTION_DOWN, 50f, 50f)
        // Going from (50,50) to (350,450) is a shift of (300,400), which takes the button's corner
        // from (0,0) to (300,400).
        touch(MotionEvent.ACTION_MOVE, 350f, 450f)
        assertEquals(300f, fab.x)
        assertEquals(400f, fab.y)
        // Out of bounds: x 5000 is held at 1000 - 100 = 900 and y -50 is held at 0.
        touch(MotionEvent.ACTION_MOVE, 5000f, -50f)
        touch(MotionEvent.ACTION_UP, 5000f, -50f)
        assertEquals(900f, fab.x)
        assertEquals(0f, fab.y)
        assertFalse(clicked)

        touch(MotionEvent.ACTION_DOWN, 950f, 50f)
        // A move of only two pixels between down and up counts as a tap, unlike the drag above.
        touch(MotionEvent.ACTION_UP, 952f, 52f)
        assertTrue(clicked)
    }
}
