// Stand-in for CalendarLayout of com.haibin:calendarview (a calendar component, not served here):
// a plain vertical container for the calendar and the content below it, without the collapsing
// between month and week views.
package com.haibin.calendarview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class CalendarLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }
}
