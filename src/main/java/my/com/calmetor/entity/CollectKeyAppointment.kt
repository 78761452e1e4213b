/*
 * Holds one key-collection appointment as Gson reads it and carries it between Android components
 * as a Parcelable. The countdown methods take the appointmentDate string, convert it to the system
 * zone, apply the time slot's start hour and minute, and measure from the current time to that
 * point. writeToParcel and Creator.createFromParcel must keep the same field order, with a 0/1 int
 * marking whether an attender follows.
 */
package my.com.calmetor.entity

import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.Instant
import org.threeten.bp.LocalTime
import org.threeten.bp.temporal.Temporal
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import java.util.Locale

data class CollectKeyAppointment(

    @SerializedName("appointmentId")
    var appointmentId: String,

    @SerializedName("appointmentDate")
    var appointmentDate: String,

    @SerializedName("venue")
    var venue: String,

    @SerializedName("messageTitle")
    var title: String,

    @SerializedName("message")
    var message: String,

    @SerializedName("attender")
    var attender: Attender? = null,

    @SerializedName("timeSlot")
    var timeslot: TimeSlot
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectKeyAppointment> = Creator()
    }

    class Creator : Parcelable.Creator<CollectKeyAppointment> {
        override fun createFromParcel(parcel: Parcel): CollectKeyAppointment {
            // Reads in the order writeToParcel writes: five strings, the attender flag, then the
            // time slot; any mismatch shifts every later read.
            return CollectKeyAppointment(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else Attender.CREATOR.createFromParcel(
                    parcel
                ),
                TimeSlot.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CollectKeyAppointment?> {
            return arrayOfNulls(size)
        }
    }

    // Appointment date with the slot's start hour and minute, kept as local time in the system zone
    private fun getDateTime(): ZonedDateTime {
        val startTime = timeslot.startTime
        val formatter = DateTimeFormatter.ISO_LOCAL_TIME
        // startTime must be an ISO local time such as 09:30 or 09:30:00, otherwise parse throws.
        val start = LocalTime.parse(startTime, formatter)

        // Converting to the system zone before setting hour and minute puts the slot on the local
        // calendar day, which can differ from the day in the stored offset.
        var zonedDateTime = ZonedDateTime.parse(appointmentDate).withZoneSameInstant(ZoneId.systemDefault())
        zonedDateTime = zonedDateTime.withHour(start.hour)

        // Seconds and nanos are kept.
        zonedDateTime = zonedDateTime.withMinute(start.minute)
        return zonedDateTime
    }

    private fun getDateTimeNow(): ZonedDateTime {
        var now = ZonedDateTime.now()
        val zone = ZoneId.systemDefault()
        if (now.zone != zone) {
            // now() already uses the default zone, so this only runs if the default changes
            // between the two calls; it keeps the wall-clock fields and swaps the zone.
            now = now.withZoneSameLocal(zone)
        }
        return now
    }

    fun getAppointmentDateTime(): Instant {
        val date = getDateTime()
        return Instant.ofEpochSecond(date.toEpochSecond(), date.nano.toLong())
    }

    fun getDisplayDate(): String {
        // Shows the day of the stored instant in the system zone; the slot time is not applied
        // here.
        val parse = Instant.parse(appointmentDate)
        return DateTimeFormatter
            .ofPattern(
                "dd MMM yyyy",
                Locale.getDefault()
            ).withZone(ZoneId.systemDefault()).format(parse)
    }

    fun getDayLeft(): String {
        val now: Temporal = getDateTimeNow()
        // Counts whole days, truncated: 2 days 5 hours 30 minutes ahead gives 02, and a past
        // appointment gives a negative value.
        return String.format(
            "%02d",
            now.until(getDateTime(), ChronoUnit.DAYS)
        )
    }

    fun getHourLeft(): String {
        val now: Temporal = getDateTimeNow()
        // % 24 drops whole days: 53 hours left gives 05.
        return String.format(
            "%02d",
            now.until(getDateTime(), ChronoUnit.HOURS) % 24
        )
    }

    fun getMinuteLeft(): String {
        val now: Temporal = getDateTimeNow()
        // % 60 drops whole hours: 3210 minutes left gives 30; each of the three methods reads the
        // clock on its own.
        return String.format(
            "%02d",
            now.until(getDateTime(), ChronoUnit.MINUTES) % 60
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(appointmentId)
        dest.writeString(appointmentDate)
        dest.writeString(venue)
        dest.writeString(title)
        dest.writeString(message)
        if (attender == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            attender!!.writeToParcel(dest, flags)
        }
        timeslot.writeToParcel(dest, flags)
    }
}
