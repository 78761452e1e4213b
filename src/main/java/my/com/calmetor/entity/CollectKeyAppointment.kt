package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName as b_2

import F7.d_2
import F7.g_2
import F7.p_2
import F7.s

import J7.a_2
import J7.j

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.internal.measurement.D1_2

import java.util.Locale

/**
 * Parcel field order is fixed: five strings, an attender presence flag, then the time slot.
 * createFromParcel and writeToParcel must change together.
 */
data class CollectKeyAppointment(

    @b_2("appointmentId")
    var appointmentId: String,

    @b_2("appointmentDate")
    var appointmentDate: String,

    @b_2("venue")
    var venue: String,

    @b_2("messageTitle")
    var title: String,

    @b_2("message")
    var message: String,

    @b_2("attender")
    var attender: Attender? = null,

    @b_2("timeSlot")
    var timeslot: TimeSlot
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectKeyAppointment> = Creator()
    }

    class Creator : Parcelable.Creator<CollectKeyAppointment> {
        override fun createFromParcel(parcel: Parcel): CollectKeyAppointment {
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
    private fun getDateTime(): s {
        val startTime = timeslot.startTime
        val formatter = H7.b_2.h
        // The formatter parses the slot's start time. Only its hour and minute are applied to the
        // appointment date.
        D1_2.n(formatter, "formatter")
        val start = formatter.c(startTime, g_2.i) as g_2

        var zonedDateTime = s.S(appointmentDate)
        val hourDateTime = zonedDateTime.c
        val withHour = hourDateTime.d.e0(start.c.toInt())
        zonedDateTime = zonedDateTime.U(hourDateTime.Z(hourDateTime.c, withHour))

        val minute = start.d
        val minuteDateTime = zonedDateTime.c
        var time = minuteDateTime.d
        // The time is rebuilt only when the minute differs. Seconds and nanos are kept.
        if (time.d != minute) {
            a_2.MINUTE_OF_HOUR.f(minute.toLong())
            time = g_2.O(time.c.toInt(), minute.toInt(), time.e.toInt(), time.f)
        }
        zonedDateTime = zonedDateTime.U(minuteDateTime.Z(minuteDateTime.c, time))

        val zone = p_2.p()
        D1_2.n(zone, "zone")
        // Zone conversion happens only when the zone differs from the system default.
        if (zonedDateTime.e != zone) {
            zonedDateTime = s.R(zonedDateTime.c, zone, zonedDateTime.d)
        }
        return zonedDateTime
    }

    private fun getDateTimeNow(): s {
        var now = s.P()
        val zone = p_2.p()
        D1_2.n(zone, "zone")
        if (now.e != zone) {
            now = s.R(now.c, zone, now.d)
        }
        return now
    }

    fun getAppointmentDateTime(): d_2 {
        val date = getDateTime()
        // Epoch seconds plus the time's nano field, so sub-second precision is kept.
        return d_2.R(date.toEpochSecond(), date.c.d.f.toLong())
    }

    fun getDisplayDate(): String {
        val parse = d_2.S(appointmentDate)
        return H7.b_2
            .b(
                "dd MMM yyyy",
                Locale.getDefault()
            ).f(p_2.p()).a(parse)
    }

    /**
     * Whole days until the appointment, not reduced. The count goes negative once it has passed.
     */
    fun getDayLeft(): String {
        val now: j = getDateTimeNow()
        return String.format(
            "%02d",
            now.j(getDateTime(), J7.b_2.DAYS)
        )
    }

    fun getHourLeft(): String {
        val now: j = getDateTimeNow()
        return String.format(
            "%02d",
            now.j(getDateTime(), J7.b_2.HOURS) % 24
        )
    }

    fun getMinuteLeft(): String {
        val now: j = getDateTimeNow()
        return String.format(
            "%02d",
            now.j(getDateTime(), J7.b_2.MINUTES) % 60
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
