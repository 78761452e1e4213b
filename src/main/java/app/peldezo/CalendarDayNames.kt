package app.peldezo

import com.haibin.calendarview.Calendar

// A calendar day's fields under the names R8 gave them, which the booking dialog reads.

var Calendar.a: Int
    get() = year
    set(value) {
        year = value
    }

var Calendar.b: Int
    get() = month
    set(value) {
        month = value
    }

var Calendar.c: Int
    get() = day
    set(value) {
        day = value
    }

/** The booking dialog's month label. */
val app.databinding2.CalendarDialogBinding.monthYearView: android.widget.TextView get() = label
