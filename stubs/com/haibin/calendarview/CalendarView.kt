// Stand-in for CalendarView of com.haibin:calendarview (a calendar component, not served here): the
// platform's month calendar, and today's date as curYear, curMonth (1 to 12) and curDay. A tapped day
// goes to the select listener, after the month change listener when the day is in another month than
// the last one. The platform calendar opens on that today.
package com.haibin.calendarview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import java.util.Calendar

class CalendarView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /** Told of each day tapped. */
    interface OnCalendarSelectListener {
        fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar, isClick: Boolean)
    }

    /** Told of the year and month (1 to 12) a tapped day moved the calendar to. */
    interface OnMonthChangeListener {
        fun onMonthChange(year: Int, month: Int)
    }

    private var selectListener: OnCalendarSelectListener? = null
    private var monthChangeListener: OnMonthChangeListener? = null
    private var shownMonth = curYear * 12 + curMonth

    init {
        addView(android.widget.CalendarView(context).apply {
            date = Calendar.getInstance().timeInMillis
            setOnDateChangeListener { _, year, month, day ->
                if (year * 12 + month + 1 != shownMonth) {
                    shownMonth = year * 12 + month + 1
                    monthChangeListener?.onMonthChange(year, month + 1)
                }
                selectListener?.onCalendarSelect(com.haibin.calendarview.Calendar().apply { a = year; b = month + 1; c = day }, true)
            }
        })
    }

    val curYear: Int get() = Calendar.getInstance().get(Calendar.YEAR)
    val curMonth: Int get() = Calendar.getInstance().get(Calendar.MONTH) + 1
    val curDay: Int get() = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

    fun setOnCalendarSelectListener(listener: OnCalendarSelectListener?) {
        selectListener = listener
    }

    fun setOnMonthChangeListener(listener: OnMonthChangeListener?) {
        monthChangeListener = listener
    }
}
