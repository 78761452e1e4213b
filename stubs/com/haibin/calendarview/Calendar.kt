// Stand-in for Calendar of com.haibin:calendarview (a calendar component, not served here): one
// day of the calendar. Its members go by the names the app's code reads them by: a year, b month
// (1 to 12), c day, d in the month shown, e today, g the day's scheme text, h its schemes.
package com.haibin.calendarview

class Calendar {
    var a = 0
    var b = 0
    var c = 0
    var d = false
    var e = false
    var g: String? = null
    var h: MutableList<Scheme>? = null

    /** One mark on a day: a its kind. */
    class Scheme(var a: String? = null)

    override fun equals(other: Any?): Boolean = other is Calendar && other.a == a && other.b == b && other.c == c

    override fun hashCode(): Int = toString().hashCode()

    /** The date as year, two-digit month and two-digit day: 2024-01-05 is "20240105". */
    override fun toString(): String = "$a" + (if (b < 10) "0$b" else "$b") + (if (c < 10) "0$c" else "$c")
}
