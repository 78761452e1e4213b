// Left out of the build for good: the calendar library's own month and week pager page listeners
// (com.haibin.calendarview, R8's k5 names) that R8 merged into CalendarPageListener as its modes 1, 2 and
// other. The calendar stand-in has no month or week pagers; CalendarPageListener keeps mode 0.
package community

import android.view.KeyEvent
import android.view.View
import app.dispatch.CallbackDispatcher
import app.peldezo.PeldeZoDialogFragment
import com.haibin.calendarview.CalendarView
import com.haibin.calendarview.MonthViewPager
import com.haibin.calendarview.WeekViewPager
import java.util.Calendar
import k5.A_2
import k5.a_2
import k5.c_2
import k5.e_2
import k5.z_2

/**
 * Holds the view to act on and a mode. Only mode 2 reacts in a, which is called while a page
 * scrolls. In c, which is called once a page is selected, the target is cast to CalendarView for
 * mode 1, to MonthViewPager for mode 2, and to WeekViewPager for any other mode; a target of
 * another type makes that cast throw.
 */
class CalendarPageListenerLibraryParts(val target: KeyEvent.Callback, val mode: Int) {
    fun a(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when(mode){
            2->{
                var adapter:MonthViewPager = target as MonthViewPager
                if (adapter.t0.c == 0) return
                var height: Int
                // Scrolling toward a page before currentItem blends v0 into w0, otherwise w0 into
                // u0. With w0=600, u0=500 and positionOffset 0.25 the height is
                // (600*0.75+500*0.25).toInt() = 575.
                if (position < adapter.currentItem) {
                    height = (adapter.v0 * (1 - positionOffset) + adapter.w0 * positionOffset).toInt()
                } else {
                    height = (adapter.w0 * (1 - positionOffset) + adapter.u0 * positionOffset).toInt()
                }
                // The params are written back through the layoutParams setter, so the pager lays
                // out again at the new height.
                val params = adapter.layoutParams
                params.height = height
                adapter.layoutParams = params
            }
        }
    }

    fun c(position: Int) {
        when(mode){
            1-> {
                var adapter:CalendarView = target as CalendarView
                if (adapter.c.visibility != View.VISIBLE) {
                    adapter.a.javaClass
                }
            }
            2->{
                var adapter:MonthViewPager = target as MonthViewPager

                // Pages count months from month t0.Y of year t0.W. With W=2020, Y=11 and position
                // 3, date is 13, so the year is 2020+13/12 = 2021 and the month is 13%12+1 = 2.
                val date =
                    position + adapter.t0.Y - 1
                var day_n = e_2()
                day_n.a = adapter.t0.W + date / 12
                day_n.b = date % 12 + 1

                // When t0.a is not 0, the day is A_2.h for that year and month, capped at t0.r0's
                // day; it is 1 when r0 is null or its day is 0. When t0.a is 0 the day is 1.
                if (adapter.t0.a != 0) {
                    var maxDay: Int = A_2.h(day_n.a, day_n.b)
                    if (adapter.t0.r0 != null) {
                        val availableMaxDay: Int = adapter.t0.r0.c
                        if (availableMaxDay != 0) {
                            if (maxDay >= availableMaxDay) {
                                maxDay = availableMaxDay
                            }
                        } else {
                            maxDay = 1
                        }
                    }else{
                        maxDay = 1
                    }
                    day_n.c = maxDay
                }else{
                    day_n.c = 1
                }

                // A date that A_2.t rejects is replaced by t0.d() if it lies before the date built
                // from W, Y and a0, else by t0.c(). Both instants are set to 12:00 with minute 0,
                // and month is zero-based, hence the -1.
                if (!A_2.t(day_n, adapter.t0)) {
                    val calendarTmp = Calendar.getInstance()
                    calendarTmp[adapter.t0.W, adapter.t0.Y - 1, adapter.t0.a0, 12] = 0

                    val calendarCurrentLong = calendarTmp.timeInMillis

                    calendarTmp[day_n.a, day_n.b - 1, day_n.c, 12] = 0

                    val calendarSelectLong = calendarTmp.timeInMillis

                    day_n = if (calendarSelectLong < calendarCurrentLong) adapter.t0.d() else adapter.t0.c()
                }
                // d marks the date as being in t0.h0's year and month, and e marks it as equal to
                // h0 by e_2's equals.
                day_n.d = day_n.a == adapter.t0.h0.a && day_n.b == adapter.t0.h0.b
                day_n.e = day_n == adapter.t0.h0
                z_2.c(day_n)
                if (adapter.visibility == View.VISIBLE) {
                    adapter.t0.javaClass
                    adapter.t0.r0 = day_n
                }

                val monthChangeListener = adapter.t0.p0
                if (monthChangeListener != null) {
                    val year = day_n.a
                    val month = day_n.b
                    // p0 is assumed to be a CallbackDispatcher whose target is a
                    // PeldeZoDialogFragment. Any other type throws here.
                    val dialog = (monthChangeListener as CallbackDispatcher).target as PeldeZoDialogFragment
                    if (!dialog.suppressMonthChange) {
                        // the first month of the range starts at the minimum date's day
                        var day = 1
                        if (dialog.minCalendarDate.a == year && dialog.minCalendarDate.b == month) {
                            day = dialog.minCalendarDate.c
                        }
                        val monthStart = e_2()
                        monthStart.a = year
                        monthStart.b = month
                        monthStart.c = day
                        dialog.currentMonthDate = monthStart
                        dialog.updateMonthTitle(PeldeZoDialogFragment.formatMonth(monthStart))
                    }
                }
                // When y0 is visible, only B runs with the new year and month; otherwise the
                // selection is settled first.
                if (adapter.y0.visibility == View.VISIBLE) {
                    adapter.B(day_n.a, day_n.b)
                } else {
                    // With t0.d at 0, a date outside h0's month becomes q0. Inside that month, q0
                    // becomes t0.b() if h0 passes A_2.t and t0.a isn't 2, else the date if it
                    // passes A_2.t, else d() or c() as d().c(date) decides. r0 then follows q0.
                    if (adapter.t0.d == 0) {
                        if (!day_n.d) {
                            adapter.t0.q0 = day_n
                        } else {
                            adapter.t0.q0 = if (A_2.t(adapter.t0.h0, adapter.t0) && adapter.t0.a != 2) {
                                adapter.t0.b()
                            } else if (A_2.t(day_n, adapter.t0)) {
                                day_n
                            } else if (adapter.t0.d().c(day_n) ) {
                                adapter.t0.d()
                            } else {
                                adapter.t0.c()
                            }
                        }
                        adapter.t0.r0 = adapter.t0.q0
                    } else if (adapter.t0.u0 != null && adapter.t0.u0.c(adapter.t0.r0)) {
                        adapter.t0.r0 = adapter.t0.u0
                    } else if (day_n.c(adapter.t0.q0) ) {
                        adapter.t0.r0 = adapter.t0.q0
                    }
                    adapter.t0.e()
                    if (!adapter.A0 && adapter.t0.d == 0) {
                        adapter.z0.javaClass
                        adapter.t0.javaClass
                    }
                    // The month page is found by the tag equal to its position. The index of r0 in
                    // its list o becomes v only when t0.d is 0, and it reaches x0.g only when r0
                    // was found.
                    val monthView: a_2? = adapter.findViewWithTag<a_2?>(position)
                    if (monthView != null) {
                        val index: Int = monthView.o.indexOf(adapter.t0.r0)
                        if (adapter.t0.d == 0) {
                            monthView.v = index
                        }
                        if (index >= 0) {
                            if (adapter.x0 != null) {
                                adapter.x0.g(index)
                            }
                        }
                        monthView.invalidate()
                    }
                    adapter.y0.C(adapter.t0.r0, false)
                    adapter.B(day_n.a, day_n.b)
                    adapter.A0 = false
                }

            }
            else->{
                var adapter:WeekViewPager = target as WeekViewPager

                // A hidden pager, or v0 already set, skips this page change; in both cases v0 is
                // cleared, so a set v0 swallows one selection.
                if (adapter.visibility != View.VISIBLE) {
                    adapter.v0 = false
                    return
                }
                if (adapter.v0) {
                    adapter.v0 = false
                    return
                } else {
                    val weekView: c_2? = adapter.findViewWithTag<c_2?>(position)
                    if (weekView != null) {
                        // The starting date is q0, or r0 when t0.d is not 0.
                        var calendar = adapter.t0.q0
                        if (adapter.t0.d != 0) {
                            calendar = adapter.t0.r0
                        }
                        if (weekView.n != null && weekView.a.o0 != null && weekView.o != null && weekView.o.size != 0) {
                            // The index comes from A_2.q with weekView.a.b, taken from h0 instead
                            // of the starting date when h0 is on this page.
                            var index: Int = A_2.q(calendar.a, calendar.b, calendar.c,
                                weekView.a.b)
                            if (weekView.o.contains(weekView.a.h0)) {
                                index = A_2.q(weekView.a.h0.a, weekView.a.h0.b, weekView.a.h0.c,
                                    weekView.a.b)
                            }
                            calendar = weekView.o.get(index) as e_2
                            // When a.d is not 0, a.q0 is chosen if the page holds it; otherwise v
                            // is reset to -1.
                            if (weekView.a.d != 0) {
                                if (weekView.o.contains(weekView.a.q0)) {
                                    calendar = weekView.a.q0
                                } else {
                                    weekView.v = -1
                                }
                            }
                            if (!weekView.b(calendar)) {
                                val isPravPageClick: Boolean
                                val calendarTmp: Calendar = Calendar.getInstance()
                                // Calendar.set with three fields changes only the year, the
                                // zero-based month and the day, so both instants keep the current
                                // time of day and compare by date alone.
                                calendarTmp.set(weekView.a.W, weekView.a.Y - 1, weekView.a.a0)

                                val calendarCurrentLong: Long = calendarTmp.timeInMillis

                                calendarTmp.set(calendar.a, calendar.b - 1, calendar.c)

                                val calendarSelectLong: Long = calendarTmp.timeInMillis
                                isPravPageClick = (calendarSelectLong < calendarCurrentLong)

                                // earlier page: first day in range; later page: day before the first day out of range
                                index = 0
                                while (true) {
                                    if (index < weekView.o.size) {
                                        val inRange: Boolean = weekView.b(weekView.o.get(index) as e_2)
                                        if (!isPravPageClick || !inRange) {
                                            if (isPravPageClick || inRange) {
                                                index++
                                                continue
                                            }
                                            index--
                                        }
                                    } else if (isPravPageClick) {
                                        // When the scan runs past the last day, an earlier page
                                        // takes index 6 and a later page index 0.
                                        index = 6
                                    } else {
                                        index = 0
                                    }
                                    calendar = weekView.o.get(index) as e_2
                                    break
                                }
                            }

                            // e marks a match with h0. o0 is told of the date before n moves to
                            // A_2.p's value for it and runs f.
                            calendar.e = calendar == weekView.a.h0
                            weekView.a.o0.b(calendar, false)
                            weekView.n.h(
                                A_2.p(
                                    calendar,
                                    weekView.a.b
                                )
                            )
                            weekView.a.javaClass
                            weekView.n.f()
                            // v keeps the chosen index only when a.d is 0, but a.r0 takes the date
                            // in every case before the week page redraws.
                            if (weekView.a.d == 0) {
                                weekView.v = index
                            }
                            weekView.a.r0 = calendar
                            weekView.invalidate()
                        }
                        adapter.t0.javaClass
                    }
                    // v0 is cleared whether or not a week page with that tag was found.
                    adapter.v0 = false
                }
            }
        }
    }
}
