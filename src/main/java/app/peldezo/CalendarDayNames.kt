package app.peldezo

/** The booking dialog's month label. */
val app.databinding2.CalendarDialogBinding.monthYearView: android.widget.TextView get() = label
