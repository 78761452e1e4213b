// Stand-in for Calendar of com.haibin:calendarview (a calendar component, not served here): one day
// of the calendar (year, month 1 to 12, day) and the scheme text a day is marked with.
package com.haibin.calendarview

class Calendar {
    var year: Int = 0
    var month: Int = 0
    var day: Int = 0
    var scheme: String? = null

    override fun equals(other: Any?): Boolean =
        other is Calendar && other.year == year && other.month == month && other.day == day

    override fun hashCode(): Int = (year * 100 + month) * 100 + day

    /** yyyyMMdd, months and days on two digits ("0" + "00" + "00" for an empty cell). */
    override fun toString(): String = "$year" + (if (month < 10) "0$month" else "$month") + (if (day < 10) "0$day" else "$day")
}
