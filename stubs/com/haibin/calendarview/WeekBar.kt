// Stand-in for WeekBar of com.haibin:calendarview (a calendar component, not served here): the row
// of weekday labels above a month; a is told the first day of the week (1 Sunday, 2 Monday, 7
// Saturday) so a subclass can relabel its children.
package com.haibin.calendarview

import android.content.Context
import android.widget.LinearLayout

open class WeekBar(context: Context) : LinearLayout(context) {
    open fun a(firstDayOfWeek: Int) {}
}
