// Stand-in for CalendarView of com.haibin:calendarview (a calendar component, not served here): the
// platform's month calendar, and today's date as curYear, curMonth (1 to 12) and curDay.
package com.haibin.calendarview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import java.util.Calendar

class CalendarView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    init {
        addView(android.widget.CalendarView(context))
    }

    val curYear: Int get() = Calendar.getInstance().get(Calendar.YEAR)
    val curMonth: Int get() = Calendar.getInstance().get(Calendar.MONTH) + 1
    val curDay: Int get() = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
}
