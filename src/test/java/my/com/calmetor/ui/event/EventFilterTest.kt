/*
 * Opens the event filter with a JSON list of chosen types in event_filter and with is_show_event
 * set, then lays out its list. Each test reads back the JSON that the finished activity returns
 * with RESULT_OK, after apply or after reset and close.
 */
package my.com.calmetor.ui.event

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import my.com.calmetor.R

/** The event filter for shows: the chosen type is returned; reset clears it, and the close returns that. */
@RunWith(RobolectricTestRunner::class)
class EventFilterTest {

    private fun open(chosen: String = "[]"): EventFilterActivity {
        val intent = Intent().putExtra("is_show_event", true).putExtra("event_filter", chosen)
        val activity = Robolectric.buildActivity(EventFilterActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Exact 480 by 2000 pixel specs lay out the list's rows so clicks by id reach them.
        list.measure(exactly(480), exactly(2000)); list.layout(0, 0, 480, 2000)
        return activity
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    /**
     * Both ways out must finish with RESULT_OK, and the returned intent holds the JSON.
     */
    private fun result(activity: EventFilterActivity): Intent {
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        return shadowOf(activity).resultIntent
    }

    @Test
    fun applyReturnsTheSelectedTypes() {
        val activity = open()
        // A tap on the view with id 1 selects the type that comes back as id 1, titled Event.
        activity.findViewById<View>(1).performClick()
        activity.findViewById<View>(R.id.first_button).performClick()
        assertTrue(listOf(R.id.first_button, R.id.second_button).all { activity.findViewById<android.widget.TextView>(it).text.isNotBlank() })
        assertEquals("""[{"id":1,"title":"Event"}]""", result(activity).getStringExtra("event_filter"))
    }

    @Test
    fun resetClearsTheSelection() {
        val activity = open("""[{"id":1,"title":"Event"}]""")
        activity.findViewById<View>(R.id.second_button).performClick()
        // Closing after the reset returns the emptied list, [], instead of the list passed in.
        activity.findViewById<View>(R.id.iconView2).performClick()
        assertEquals("[]", result(activity).getStringExtra("event_filter"))
    }
}
