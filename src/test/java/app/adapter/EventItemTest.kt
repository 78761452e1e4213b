/*
 * Checks under Robolectric that a Groupie event row's views are refreshed when the same view
 * holder is bound to a second item.
 */
package app.adapter

import android.os.Looper
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.EventDetailBinding2
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder
import my.com.calmetor.entity.Event
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An event row reused by the RecyclerView for another event shows the new event. */
@RunWith(RobolectricTestRunner::class)
class EventItemTest {
    @Test
    fun recycledEventRowShowsTheEventBoundLast() {
        val context = RuntimeEnvironment.getApplication()
        val adapter = GroupAdapter<GroupieViewHolder<EventDetailBinding2>>()
        // The two items have different names, so a view left unrefreshed would still show the
        // first name after the second bind.
        adapter.add(EventItem(1).apply { event = Event(eventId = 1, eventName = "Spring Gala") })
        adapter.add(EventItem(2).apply { event = Event(eventId = 2, eventName = "Harvest Fair") })
        // The adapter is bound inside a RecyclerView with a layout manager, though the list itself
        // is never laid out.
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        // The holder GroupAdapter would make; the app's binding mapper is not in the build yet.
        val row = LayoutInflater.from(context).inflate(adapter.getItemViewType(0), list, false)
        // One holder is reused for both positions, as a recycled row would be.
        val holder = GroupieViewHolder(EventDetailBinding2(row))

        adapter.bindViewHolder(holder, 0)
        // Idling the main looper lets any posted binding work finish before the text is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Spring Gala", holder.binding.venueText.text.toString())
        adapter.bindViewHolder(holder, 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Harvest Fair", holder.binding.venueText.text.toString())
    }
}
