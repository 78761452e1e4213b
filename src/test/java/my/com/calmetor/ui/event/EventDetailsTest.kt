/*
 * Opens the event details screen, which fetches the event named by the event_id extra from a
 * MockWebServer bound to the base address. The tests press its buttons and check the intents it
 * starts: the register form with the event as JSON, the login for a guest, a calendar insert and a
 * share chooser. They also check the screen's layout order, the look of the registered button and
 * the snackbar shown on a load error.
 */
package my.com.calmetor.ui.event

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.provider.CalendarContract
import java.net.InetAddress
import my.com.calmetor.BuildConfig
import my.com.calmetor.entity.Event
import my.com.calmetor.ui.contrast
import my.com.calmetor.ui.login.LoginActivity
import my.com.calmetor.ui.snackbarText
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import app.defect.guestModeSignUpDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.UserPrefs
import org.junit.Assert.assertTrue
import my.com.calmetor.R
import org.robolectric.annotation.Config

/** An event's details, loaded by id: register (member or guest), add to the calendar and share. */
@RunWith(RobolectricTestRunner::class)
class EventDetailsTest {

    private val server = MockWebServer()

    @Before
    fun startServer() {
        // A snackbar an earlier test left showing would hold this test's back (see ui/login/TestServer).
        my.com.calmetor.ui.login.resetSnackbars()
        val url = BuildConfig.BASE_URL.toHttpUrl()
        // Binding to the base address's host and port sends the activity's unchanged client to
        // this server.
        server.start(InetAddress.getByName(url.host), url.port)
    }

    /**
     * more is pasted inside the JSON object after shareLink, so it must begin with a comma, as in
     * ,"isRegistered":true.
     */
    private fun answerWithTheEvent(more: String = "") {
        server.enqueue(MockResponse().setBody("""{"eventId":7,"eventName":"Open day","venue":"Hall",
            "eventStartDate":"2026-01-10T02:00:00Z","eventEndDate":"2026-01-10T05:00:00Z",
            "shareLink":"https://listings.example/events/7"$more}"""))
    }

    @After
    fun stopServer() = server.shutdown()

    /**
     * Queues the event, starts the screen and idles up to 500 times with 20 ms pauses until the
     * event is set; the first request must then be for id 7.
     */
    private fun open(more: String = ""): EventDetailsActivity {
        answerWithTheEvent(more)
        val activity = Robolectric.buildActivity(EventDetailsActivity::class.java, Intent().putExtra("event_id", "7")).setup().get()
        for (i in 1..500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.event != null) break
            Thread.sleep(20)
        }
        assertEquals("/v1/events/7", server.takeRequest().path)
        return activity
    }

    @Test
    fun memberRegisterOpensTheForm() {
        val activity = open()
        assertEquals("Open day", activity.event?.eventName)
        activity.binding.bookButton.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(RegisterEventActivity::class.java.name, next.component?.className)
        // The form receives the event as JSON in the json extra, and that JSON parses back to id
        // 7.
        assertEquals(7L, Event.fromJson(next.getStringExtra("json")!!)?.eventId)
    }

    @Test
    fun guestRegisterAsksToSignUp() {
        // commit writes the guest flag at once, before the screen is built and reads it.
        UserPrefs.getPrefs(org.robolectric.RuntimeEnvironment.getApplication()).edit().putBoolean("guest", true).commit()
        val activity = open()
        activity.binding.bookButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.guestModeSignUpDialog!!.mBinding.button.text.isNotBlank() && activity.guestModeSignUpDialog!!.mBinding.icon.drawable != null)
        activity.guestModeSignUpDialog!!.mBinding.button.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun addToCalendarStartsTheInsert() {
        val activity = open()
        // Gives the shadow package manager a handler for the calendar insert intent, so that
        // intent resolves.
        val info = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "calendar"; name = "calendar.Insert" } }
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI), info)
        // A tap on the end date label opens the add-to-calendar dialog, and that dialog's first
        // button starts the insert.
        activity.binding.endDateLabel.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.addEventDialog!!.mBinding.firstButton.performClick()
        val insert = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, insert.action)
        assertEquals("Hall", insert.getStringExtra(CalendarContract.Events.EVENT_LOCATION))
        // The begin time is eventStartDate in epoch milliseconds.
        assertEquals(java.time.Instant.parse("2026-01-10T02:00:00Z").toEpochMilli(), insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
    }

    @Test
    fun shareOffersTheEventLink() {
        val activity = open()
        val share = activity.binding.shareImage
        assertTrue(share.isShown && share.height > 0 && share.drawable != null)
        share.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the share intent in EXTRA_INTENT, and that intent's text is the
        // event's share link.
        assertEquals("https://listings.example/events/7", chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Config(qualifiers = "w411dp-h891dp")
    @Test
    fun readsInOrderWithTheTimeLeftOnOneLine() {
        // A show event with registration open until far ahead and a description, so the countdown
        // row and the description are shown.
        val activity = open(""","showOrEventType":1,"enableRegistration":true,"registrationEndDate":"2099-01-01T00:00:00Z","longDescription":"Show units"""")
        with(activity.binding as app.databinding2.EventDetailBinding4) {
            val row = dayLeftLabel.parent as android.view.ViewGroup
            val words = listOf(R.string.label_days, R.string.label_hours, R.string.label_minutes).map(activity::getString)
            // The expected row content interleaves each count with its unit word: days count, days
            // word, hours count, hours word, minutes count, minutes word.
            assertEquals(listOf(dayLeftLabel, hourLeftLabel, minuteLeftLabel).map { it.text.toString() }.zip(words).flatMap { it.toList() },
                (0 until row.childCount).map { (row.getChildAt(it) as android.widget.TextView).text.toString() })
            val tops = listOf(titleLabel, typeLabel, dateLabel, venueLabel, row, descriptionLabel, bookButton)
                .onEach { assertTrue(it.isShown) }.map { IntArray(2).also(it::getLocationInWindow)[1] }
            assertTrue(tops.toString(), tops.zipWithNext().all { (above, below) -> above < below })
        }
    }

    @Test
    fun registeredReadsOnItsRedDisabledButton() {
        val button = open(""","isRegistered":true""").binding.bookButton
        assertEquals(button.context.getString(R.string.btnRegistered), button.text.toString())
        assertEquals(false, button.isEnabled)
        val red = android.graphics.Color.rgb(229, 57, 53) // rounded_primary_red's ground
        // 4.5 is the WCAG contrast ratio for normal text, which the label must meet on the
        // disabled red button.
        assertTrue(contrast(button.currentTextColor, red) >= 4.5)
    }

    @Test
    fun loadErrorShowsTheServerMessage() {
        // A 404 whose body carries a code and a message; the activity shows the message in a
        // snackbar and keeps no event.
        server.enqueue(MockResponse().setResponseCode(404).setBody("""{"code":"E404","message":"Event not found"}"""))
        val activity = Robolectric.buildActivity(EventDetailsActivity::class.java, Intent().putExtra("event_id", "8")).setup().get()
        assertEquals("Event not found", snackbarText(activity))
        assertEquals(null, activity.event)
    }
}
