/*
 * Runs the key collection screen against a MockWebServer bound to the build's base host and port,
 * so the activity's real requests get queued answers in queue order. Each test queues its answers,
 * starts the activity with a property id and project name, and then polls the main looper until
 * the screen shows a response. It then takes the recorded requests in the same order to check
 * method, path and body: details, cancel, available dates, reschedule and booking.
 */
package my.com.calmetor.ui.collectkey

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.peldezo.PeldeZoDialogFragment
import com.jakewharton.threetenabp.AndroidThreeTen
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import my.com.calmetor.BuildConfig
import my.com.calmetor.R
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import android.widget.TextView

/** Key collection: the current appointment with its cancel, or (code VP01) the booking dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CollectMyKeyActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh server with an empty
     * queue.
     */
    private val server = MockWebServer()

    @Before
    fun startServer() {
        val url = BuildConfig.BASE_URL.toHttpUrl()
        // Binding to the base address's own host and port lets the activity's unchanged client
        // reach this server; if that port is taken, start throws.
        server.start(InetAddress.getByName(url.host), url.port)
        // Loads the ThreeTen time zone data before any activity parses the appointment dates.
        AndroidThreeTen.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun stopServer() = server.shutdown()

    /**
     * property_id becomes the salesId query of the requests, which is the "S1" in the paths
     * checked below.
     */
    private fun start(): CollectMyKeyActivity {
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), CollectMyKeyActivity::class.java)
            .putExtra("property_id", "S1").putExtra("project_name", "Park")
        return Robolectric.buildActivity(CollectMyKeyActivity::class.java, intent).setup().get()
    }

    /**
     * Idles the main looper and checks done up to 100 times with 50 ms pauses, so about five
     * seconds at most; on timeout it returns quietly and leaves the next assertion to fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Config(qualifiers = "w411dp-h891dp")
    @Test
    fun appointmentIsShownAndCanBeCancelled() {
        // Answers go out in queue order: the appointment details for the first request, the cancel
        // result for the second, and a VP01 error with status 400 for any third.
        server.enqueue(MockResponse().setBody("""{"appointmentId":"A9","appointmentDate":"2030-01-02T10:00:00Z",
            "venue":"Sales gallery","messageTitle":"Key collection","message":"Bring your IC",
            "timeSlot":{"id":1,"startTime":"10:00:00"}}"""))
        server.enqueue(MockResponse().setBody("""{"result":"cancelled"}"""))
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"code":"VP01","message":"No appointment"}"""))
        val activity = start()
        idleUntil { activity.appointment != null }
        assertEquals("/v1/vp/appointmentdetails?salesId=S1", server.takeRequest().path)
        assertEquals(View.VISIBLE, activity.binding.detailLayout.root.visibility)
        // The appointment's details stand below the app bar, not under it.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.binding.detailLayout.root.top >= activity.binding.appBar.bottom)
        assertTrue(activity.binding.detailLayout.firstButton.text.isNotBlank() && activity.binding.detailLayout.secondButton.text.isNotBlank())
        assertTrue(listOf(R.id.textView37, R.id.textView36, R.id.textView33, R.id.textView34, R.id.textView35)
            .all { activity.findViewById<TextView>(it).text.isNotBlank() })
        activity.binding.detailLayout.firstButton.performClick()
        // The question and, after the cancel, the answer speak of cancelling.
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.contains("Cancel"))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { server.requestCount >= 2 }
        // The first takeRequest already took the details, so this returns the cancel; the timeout
        // keeps a missing request from blocking, and !! fails the test on null.
        val cancel = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("DELETE /v1/vp/cancelappointment?appointmentId=A9", "${cancel.method} ${cancel.path}")
        // The polled condition is asserted again because idleUntil does not fail on timeout.
        idleUntil { ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.contains("cancelled") }
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.contains("cancelled"))
    }

    /** A reschedule (to the slot kept) is confirmed with the message that the server's appointment answer carries. */
    @Test
    fun rescheduleIsConfirmedWithTheServersMessage() {
        // Three days ahead keeps the appointment in the future; LocalDate's toString gives the ISO
        // year-month-day text placed before the time.
        val day = java.time.LocalDate.now().plusDays(3)
        // format fills %s, so the first and third answers differ only in their message.
        val appointment = """{"appointmentId":"A9","appointmentDate":"${day}T10:00:00Z","venue":"Sales gallery",
            "messageTitle":"Key collection","message":"%s","timeSlot":{"id":4,"startTime":"10:00:00"}}"""
        server.enqueue(MockResponse().setBody(appointment.format("Bring your IC")))
        // The available dates hold that same day with slot 4, the slot the appointment already
        // has, and the test waits for the dialog to select that slot.
        server.enqueue(MockResponse().setBody("""[{"date":"${day}T00:00:00Z","type":1,"timeSlots":[{"id":4,"displayTime":"10:00 AM"}]}]"""))
        server.enqueue(MockResponse().setBody(appointment.format("See you at the sales gallery")))
        val activity = start()
        idleUntil { activity.appointment != null }
        activity.binding.detailLayout.secondButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("example_dialog") as PeldeZoDialogFragment
        idleUntil { dialog.selectedTimeSlotId == 4 }
        dialog.binding.confirmButton.performClick()
        // Waits until loadTask shows its own dialog, which the last assertion reads.
        idleUntil { dialog.loadTask?.dialog != null }
        // Skips the details and available dates requests, so the third one taken is the
        // reschedule.
        repeat(2) { server.takeRequest() }
        val reschedule = server.takeRequest()
        assertEquals("PUT /v1/vp/reschedule", "${reschedule.method} ${reschedule.path}")
        assertEquals("See you at the sales gallery", dialog.loadTask!!.dialog!!.findViewById<TextView>(my.com.calmetor.R.id.subtitleView2).text.toString())
    }

    @Test
    fun noAppointmentOffersBookingWhichAsksForTheAvailableDates() {
        // A 400 with code VP01 counts as having no appointment: its message becomes the title and
        // the book button is enabled.
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"code":"VP01","message":"No appointment yet"}"""))
        server.enqueue(MockResponse().setBody("[]"))
        val activity = start()
        idleUntil { activity.binding.titleView.text.toString() == "No appointment yet" }
        assertTrue(activity.binding.button.isEnabled)
        activity.binding.button.performClick()
        idleUntil { server.requestCount >= 2 }
        assertTrue(activity.supportFragmentManager.findFragmentByTag("example_dialog") is PeldeZoDialogFragment)
        // Throws away the details request so the next one taken is the dates request.
        server.takeRequest()
        // Only the prefix is checked, because startDate depends on the current day.
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS)!!.path!!.startsWith("/v1/vp/availabledates?salesId=S1&startDate="))
    }

    @Config(qualifiers = "w411dp-h891dp")
    @Test
    fun aDayTappedInAnotherMonthLoadsThatMonthAndItsSecondSlotIsBooked() {
        // The 15th of next month exists in every month and is never in the current month.
        val day = java.time.LocalDate.now().plusMonths(1).withDayOfMonth(15)
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"code":"VP01","message":"No appointment yet"}"""))
        server.enqueue(MockResponse().setBody("[]"))
        server.enqueue(MockResponse().setBody("""[{"date":"${day}T00:00:00Z","type":1,"timeSlots":[{"id":4,"displayTime":"10:00 AM"},
            {"id":5,"displayTime":"11:00 AM"},{"id":6,"displayTime":"2:00 PM"}]}]"""))
        server.enqueue(MockResponse().setBody("""{"result":"Booked"}"""))
        val activity = start()
        idleUntil { activity.binding.titleView.text.toString() == "No appointment yet" }
        activity.binding.button.performClick()
        idleUntil { server.requestCount >= 2 }
        val dialog = activity.supportFragmentManager.findFragmentByTag("example_dialog") as PeldeZoDialogFragment
        // The platform calendar tells of the tap as its own day picker does.
        val calendar = dialog.binding.calendarView.getChildAt(0) as android.widget.CalendarView
        // The calendar keeps its listener on a private delegate, reached by reflection through the
        // field mDelegate.
        val delegate = android.widget.CalendarView::class.java.getDeclaredField("mDelegate").apply { isAccessible = true }.get(calendar)
        // Walks the delegate's class and its superclasses and takes the first field whose type is
        // OnDateChangeListener; the listener is then called with monthValue - 1 because
        // CalendarView counts months from zero, so March goes in as 2.
        val field = generateSequence<Class<*>>(delegate.javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }
            .first { it.type == android.widget.CalendarView.OnDateChangeListener::class.java }.apply { isAccessible = true }
        (field.get(delegate) as android.widget.CalendarView.OnDateChangeListener).onSelectedDayChange(calendar, day.year, day.monthValue - 1, day.dayOfMonth)
        // The third answer has three slots, so three children in the second row means the tapped
        // month's dates were applied.
        idleUntil { dialog.binding.secondRow.childCount == 3 }
        assertTrue(listOf(R.id.month_next_view, R.id.month_previous_view, R.id.date_range_view, R.id.time_range_view)
            .all { dialog.binding.root.findViewById<TextView>(it).text.isNotBlank() })
        // Three requests: the details, the first dates, and the dates for the tapped month.
        assertEquals(3, server.requestCount)
        // Every slot is laid out where it can be seen and tapped, not only the first.
        val second = dialog.binding.secondRow.getChildAt(1) as TextView
        assertEquals("11:00 AM", second.text.toString())
        // Width stays zero until layout, so the test waits for layout before asking for a visible
        // rectangle.
        idleUntil { second.width > 0 }
        assertTrue(second.getGlobalVisibleRect(android.graphics.Rect()))
        second.performClick()
        assertEquals(activity.getString(my.com.calmetor.R.string.confirm), dialog.binding.confirmButton.text.toString())
        dialog.binding.confirmButton.performClick()
        idleUntil { server.requestCount >= 4 }
        // Skips the three earlier requests; the fourth is the booking, and its body must name slot
        // 5, the id the answer gave to 11:00 AM.
        repeat(3) { server.takeRequest() }
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8().contains("\"TimeSlotId\":5"))
    }
}
