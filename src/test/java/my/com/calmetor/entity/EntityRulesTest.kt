/*
 * Covers entity rules under a fixed UTC zone and US locale. The rules are Parcelable round trips
 * of gson-parsed entities, the room and size text of PropertyData, the appointment instant built
 * from a date and its slot's start time, the event date-range text, and which field
 * MyException.getException uses as its message. The zone and locale are replaced before each test
 * and put back after it, since date formatting reads them and one test moves the zone again.
 */
package my.com.calmetor.entity

import android.os.Parcel
import android.os.Parcelable
import app.cache.AppConstants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.Instant
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EntityRulesTest {

    /**
     * Both are captured when JUnit builds the instance, before fixZoneAndLocale runs, so they hold
     * the process defaults that are restored afterwards.
     */
    private val zone = TimeZone.getDefault()
    private val locale = Locale.getDefault()

    @Before
    fun fixZoneAndLocale() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        Locale.setDefault(Locale.US)
    }

    @After
    fun restoreZoneAndLocale() {
        TimeZone.setDefault(zone)
        Locale.setDefault(locale)
    }

    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        // Rewinds to the start so the creator reads what writeToParcel wrote. The parcel is
        // recycled only after the read.
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun parcelsGiveBackTheSameEntities() {
        val property = AppConstants.gson.fromJson(
            """{"salesID":"S-1","unitNo":"A-3-2","completionPercentage":42.5,"statementOfAccountUrl":"http://h/soa",
               "image":[{"id":"p1","imageUrl":"http://h/p1.jpg","caption":"Front"}]}""", Property::class.java)
        // Passing requires writeToParcel and the creator to handle the compared fields in the same
        // order, including the nested image list.
        assertEquals(property, roundTrip(property, Property.CREATOR))

        val event = AppConstants.gson.fromJson(
            """{"eventId":7,"eventName":"Open day","showOrEventType":1,"maxTicketEligibility":4,"showTimes":[
               {"id":3,"createdDateTime":"c","dateTimeAvailable":"2025-03-09T10:00:00Z","isDeleted":false,
                "modifiedDateTime":"m","showId":"9","ticketAllocation":20}]}""", Event::class.java)
        // The event carries a list of show times, so the nested entries must survive the trip as
        // well.
        assertEquals(event, roundTrip(event, Event.CREATOR))

        val appointment = CollectKeyAppointment("a1", "2025-03-09T00:00:00Z", "Site office", "Key", "Bring IC",
            Attender(name = "Ali", type = 1), TimeSlot(5, "14:30:00", "2:30 PM"))
        assertEquals(appointment, roundTrip(appointment, CollectKeyAppointment.CREATOR))
    }

    @Test
    fun roomAndSizeRangesReadOnce() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val beds = context.getString(my.com.calmetor.R.string.beds_room)
        // Min 2 and max 4 give a dash range followed by the beds label. A lone min of 3 gives just
        // that number. Equal min and max of 800 collapse to one number with no label.
        assertEquals("2 - 4 $beds", PropertyData.fromJson("""{"propertyRoomAmountMin":"2","propertyRoomAmountMax":"4"}""").getRoomSize(context))
        assertEquals("3 $beds", PropertyData.fromJson("""{"propertyRoomAmountMin":"3"}""").getRoomSize(context))
        assertEquals("800", PropertyData.fromJson("""{"propertySizeMin":"800","propertySizeMax":"800"}""").getSizeRange())
    }

    @Test
    fun appointmentTakesTheSlotsStartTimeOnItsDay() {
        val appointment = CollectKeyAppointment("a1", "2025-03-09T00:00:00Z", "v", "t", "m",
            null, TimeSlot(5, "14:30:00", "2:30 PM"))
        // The slot's 14:30:00 is applied to the date's day in UTC, giving 14:30Z, and the date
        // shows as day, short month, year.
        assertEquals(Instant.parse("2025-03-09T14:30:00Z"), appointment.getAppointmentDateTime())
        assertEquals("09 Mar 2025", appointment.getDisplayDate())
        // Ahead of UTC the slot time lands on the day shown, not on the UTC day before it.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kuala_Lumpur"))
        // In UTC+8, 16:00Z on 8 March is midnight on 9 March. The slot's 14:30 is therefore local
        // time on 9 March, which is 06:30Z.
        val local = CollectKeyAppointment("a1", "2025-03-08T16:00:00Z", "v", "t", "m",
            null, TimeSlot(5, "14:30:00", "2:30 PM"))
        assertEquals("09 Mar 2025", local.getDisplayDate())
        assertEquals(Instant.parse("2025-03-09T06:30:00Z"), local.getAppointmentDateTime())
    }

    @Test
    fun eventDateRangeShowsTheYearOnceAndOneDayEventsAlone() {
        val event = Event(eventStartDate = "2025-03-09T01:00:00Z", eventEndDate = "2025-03-11T09:00:00Z")
        // The range runs 9 to 11 March in one year, so the year is written once at the end. When
        // the end falls on the start day, a single date is shown.
        assertEquals("Mar 09 - Mar 11 2025", event.getEventDateRange())
        event.eventEndDate = "2025-03-09T09:00:00Z"
        assertEquals("Mar 09 2025", event.getEventDateRange())
    }

    @Test
    fun serverErrorsGiveTheirMessageOrElseTheirErrorField() {
        assertEquals("Wrong PIN", MyException.getException("""{"error":"E1","message":"Wrong PIN"}""").message)
        // With no message field, the value of the error field becomes the message.
        assertEquals("E1", MyException.getException("""{"error":"E1"}""").message)
    }
}
