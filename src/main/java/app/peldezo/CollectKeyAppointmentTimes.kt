package app.peldezo

import my.com.calmetor.entity.CollectKeyAppointment

/** Time left until the appointment, as the countdown reads it. */
val CollectKeyAppointment.dayLeft get() = getDayLeft()
val CollectKeyAppointment.hourLeft get() = getHourLeft()
val CollectKeyAppointment.minuteLeft get() = getMinuteLeft()

/** The server's error text. */
val my.com.calmetor.entity.MyError.message: String? get() = getMessage()
