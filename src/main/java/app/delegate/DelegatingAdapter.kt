package app.delegate

import android.widget.Toast
import my.com.calmetor.ui.login.LoginActivity
import app.defect.ActionListener
import app.ui.home.HomeFragment
import app.peldezo.PeldeZoDialogFragment
import com.haibin.calendarview.CalendarView

/** Shared callback implementation; `kind` selects which role an instance plays. */
class DelegatingAdapter : ActionListener, CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {
    /**
     * kind selects the role of this instance. Each method casts delegate to the type its role
     * expects, so calling a method meant for another role throws ClassCastException.
     */
    val kind: Int
    var delegate: Any? = null

    constructor(
        kind: Int,
        delegate: Any?
    )
    {
        this.kind = kind
        this.delegate = delegate
    }

    override fun onAction() {
        val b = delegate as HomeFragment
        LoginActivity.restart(b.requireActivity())
    }

    /** The booking dialog's calendar (kind 0): a tapped day that can be booked shows its time slots. */
    override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar, isClick: Boolean) {
        if (!validateAndShow(calendar)) (delegate as PeldeZoDialogFragment).displayDate = calendar
    }

    /** The booking dialog's calendar: another month loads that month's bookable dates. */
    override fun onMonthChange(year: Int, month: Int) {
        val dialog = delegate as PeldeZoDialogFragment
        val firstDay = com.haibin.calendarview.Calendar().apply { a = year; b = month; c = 1 }
        dialog.updateDateHeader(firstDay)
        dialog.loadAvailableDates(PeldeZoDialogFragment.toLocalDate(firstDay))
    }

    fun validateAndShow(date: com.haibin.calendarview.Calendar): Boolean {
        val LD = delegate as PeldeZoDialogFragment

        val iD: org.threeten.bp.ZonedDateTime = PeldeZoDialogFragment.toLocalDate(date)
        val zD: org.threeten.bp.ZonedDateTime = org.threeten.bp.ZonedDateTime.now()
        val selectedSeconds = iD.toEpochSecond()
        val nowSeconds = zD.toEpochSecond()

        // The date is past when its seconds are below zD's, or when the seconds are equal and iD's
        // nano is smaller than zD's.
        val isPast = !(selectedSeconds >= nowSeconds && (selectedSeconds != nowSeconds || iD.nano >= zD.nano))

        val isUnavailable: Boolean = date.g == "3" || date.g == "2" || isPast
        // an empty cell prints as year 0, month 00, day 00
        val isEmptyCell = date.toString().compareTo(
            "0" + "00" + "00") == 0
        // No toast appears on the first load. isFirstLoad is cleared afterwards in both branches.
        if (isUnavailable && !isEmptyCell && !LD.isFirstLoad) {
            val message = LD.getString(2131951742)
            // One toast is reused, so repeated taps replace its text instead of stacking toasts.
            if (LD.toast == null) {
                LD.toast = Toast.makeText(LD.requireContext(), "", Toast.LENGTH_SHORT)
            }
            LD.toast?.setText(message)
            LD.toast?.show()
        } else {
            LD.showTimeSlots(date)
        }
        LD.isFirstLoad = false
        // Returns true for a non-empty unavailable date, even on the first load when no toast was
        // shown.
        return isUnavailable && !isEmptyCell
    }

}
