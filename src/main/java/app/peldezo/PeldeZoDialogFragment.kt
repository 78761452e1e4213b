/*
 * Shows a full-window booking dialog in which a calendar drives a row of time-slot chips and a
 * representative form. onViewCreated reads the sales id and optional appointment from the
 * arguments, registers the view-model observers and listeners, and requests available dates for
 * the month of the appointment or of today. showTimeSlots rebuilds the chips for a picked day by
 * searching peldeZoDates. It shares selectedDate, selectedTimeSlotId and slotChosen with
 * SlotActionListener, which updates them on taps. When an appointment is passed in, the form is
 * locked and its saved slot is preselected until the user picks another.
 */
package app.peldezo

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.component.ComponentRegistrars
import app.databinding2.CalendarDialogBinding
import app.databinding2.SingleTextBinding
import app.delegate.DelegatingAdapter
import app.valdavio.flow.PeldeZoViewModel
import app.util3.show
import org.threeten.bp.temporal.TemporalAdjusters
import com.haibin.calendarview.Calendar
import my.com.calmetor.R
import my.com.calmetor.entity.CollectKeyAppointment
import my.com.calmetor.entity.GetAvailableDatesRequest
import my.com.calmetor.entity.PeldeZoDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.text.DateFormatSymbols
import java.util.Locale

class PeldeZoDialogFragment : DialogFragment() {
    /**
     * Assigned in onViewCreated; loadAvailableDates reads it, so calling that method earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PeldeZoViewModel
    /**
     * Filled from the "sales_id" argument and sent as the request's salesId; without that argument
     * the dialog dismisses itself before any request is made.
     */
    var salesId = ""
    /**
     * showTimeSlots searches this list for the entry whose parsed date matches the picked day; an
     * empty list means no chips are ever shown.
     */
    var peldeZoDates = listOf<PeldeZoDate>()
    lateinit var binding: CalendarDialogBinding
    /**
     * Non-null when an existing booking is opened. It sets the starting month, locks the attender
     * inputs and radios, and drives slot preselection in showTimeSlots.
     */
    var appointment: CollectKeyAppointment? = null
    /**
     * The date request's end runs this many days past the last day of the month.
     */
    val daysAhead = 7
    /**
     * Assigned only by showTimeSlots; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedDate: Calendar
    /**
     * baseDate and displayDate start as the same Calendar instance in onViewCreated.
     */
    lateinit var displayDate: Calendar
    lateinit var baseDate: Calendar
    /**
     * Holds ZonedDateTime.toString() of the picked day at midnight UTC, so it includes the time
     * and offset, not only the yyyy-MM-dd part.
     */
    var selectedDateText: String? = null
    /**
     * Null while no chip is highlighted. showTimeSlots clears it on every rebuild, then sets it
     * for a preselected slot, and a tap sets it in SlotActionListener.
     */
    var selectedTimeSlotId: Int? = null
    /**
     * Set to true on the first chip tap; nothing in this class resets it, and once it is true the
     * appointment's saved slot is no longer preselected.
     */
    var slotChosen: Boolean = false
    var loadTask: ConfirmDialog? = null
    val dateObserver = PeldeZoObserver(this, 0)
    var progressVisible: Boolean = false
    var isFirstLoad = true
    var canSubmit = true
    val slotsObserver = PeldeZoObserver(this, 1)
    var toast: Toast? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it sits in onCreate rather
        // than in a later callback.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = DataBindingUtil.inflate<CalendarDialogBinding>(
            inflater,
            R.layout.make_booking_dialog_fragment,
            container,
            true
        )
        binding = view
        val dialogWindow = dialog?.window?.decorView
        if (dialogWindow != null) {
            // With no dialog window, no insets listener is installed.
            ViewCompat.setOnApplyWindowInsetsListener(dialogWindow, ComponentRegistrars(3))
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog fills the window.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val temp: String? = arguments?.getString("sales_id")
        // Without a sales id there is nothing to request, so the dialog closes before any observer
        // or listener is set up.
        if (temp == null) {
            dismiss()
            return
        }
        this.salesId = temp
        val temp1: CollectKeyAppointment? = arguments?.getParcelable("appointment")
        if (temp1 != null) {
            this.appointment = temp1
        }
        // The view model is scoped to this fragment's own store, so it lives as long as the
        // dialog, not as long as the activity.
        viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[PeldeZoViewModel::class.java]
        // Observing with viewLifecycleOwner stops delivery once the dialog's view is destroyed.
        viewModel.slotsResult.observe(viewLifecycleOwner, slotsObserver)
        viewModel.availDateResult.observe(viewLifecycleOwner, dateObserver)
        val current = appointment
        // The appointment timestamp is moved to the device zone before its date is taken; for
        // example, 23:00 at +00:00 seen in a +08:00 zone opens on the following day.
        val calendarDate = if (current != null) {
            toDateModel(ZonedDateTime.parse(current.appointmentDate).withZoneSameInstant(ZoneId.systemDefault()))
        } else {
            toDateModel(ZonedDateTime.now())
        }
        baseDate = calendarDate
        displayDate = calendarDate
        // toLocalDate pins the chosen day to midnight UTC, and loadAvailableDates then formats the
        // range in that zone.
        this.loadAvailableDates(toLocalDate(calendarDate))
        binding.firstIcon.setOnClickListener(BookingClickListener(this, 1))
        DelegatingAdapter(0, this).let {
            binding.calendarView.setOnCalendarSelectListener(it)
            binding.calendarView.setOnMonthChangeListener(it)
        }
        // The header is built from the calendar view's curYear, curMonth and curDay, not from
        // calendarDate.
        val today = Calendar()
        today.a = binding.calendarView.curYear
        today.b = binding.calendarView.curMonth
        today.c = binding.calendarView.curDay

        updateDateHeader(today)


        // Registered before the appointment block below, so that block's radioGroup.check call
        // runs this listener and sets firstRow's visibility.
        binding.radioGroup.setOnCheckedChangeListener(
            RepresentativeToggleListener(this)
        )
        binding.confirmButton.setOnClickListener(BookingClickListener(this, 2))
        // For an existing appointment, all four inputs and both radios are disabled and given the
        // disabled radio drawable, so the attender can't be edited.
        appointment?.let {
            binding.thirdInput.isEnabled = false
            binding.secondInput.isEnabled = false
            binding.firstInput.isEnabled = false
            binding.fourthInput.isEnabled = false

            binding.secondRadio.isEnabled = false
            binding.firstRadio.isEnabled = false
            binding.secondRadio.buttonDrawable =
                requireContext().getDrawable(R.drawable.ic_diabled_radio)
            binding.firstRadio.buttonDrawable =
                requireContext().getDrawable(R.drawable.ic_diabled_radio)

            // Attender type 2 selects secondRadio and refills the four inputs. Any other type, or
            // a null attender, selects firstRadio and leaves the inputs empty.
            if (it.attender?.type == 2) {
                binding.radioGroup.check(binding.secondRadio.id)
                binding.thirdInput.setText(it.attender?.name)
                binding.secondInput.setText(it.attender?.email)
                binding.firstInput.setText(it.attender?.mobileNo)
                binding.fourthInput.setText(it.attender?.identityNo)
            } else {
                binding.radioGroup.check(binding.firstRadio.id)
            }
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val activity = activity
        // The dismissal is passed on to the host activity only when it implements
        // OnDismissListener.
        if (activity is DialogInterface.OnDismissListener) {
            val listener = activity as DialogInterface.OnDismissListener?
            listener!!.onDismiss(dialog)
        }
    }

    /**
     * Requests available dates as two yyyy-MM-dd strings in firstVisibleDate's zone. The start comes from
     * the first day of firstVisibleDate's month. The end is the last day of that month, plus daysAhead
     * (7) days.
     */
    fun loadAvailableDates(firstVisibleDate: ZonedDateTime) {
        progressVisible = true
        binding.container.show()
        val viewModel = viewModel
        val temp = salesId
        val temp1 = DateTimeFormatter.ofPattern(
            "yyyy-MM-dd",
            Locale.getDefault()
        )
            .withZone(firstVisibleDate.zone)
            .format(firstVisibleDate.with(TemporalAdjusters.firstDayOfMonth()))
        // Worked example: for a day in a 30-day month, the start is the 1st of that month and the
        // end is day 30 plus 7, that is, the 7th of the next month.
        val temp2 = DateTimeFormatter.ofPattern(
            "yyyy-MM-dd",
            Locale.getDefault()
        )
            .withZone(firstVisibleDate.zone)
            .format(firstVisibleDate.with(TemporalAdjusters.lastDayOfMonth()).plusDays(daysAhead.toLong()))
        viewModel.getAvailableDates(
            GetAvailableDatesRequest(
                salesId = temp,
                startDate = temp1,
                endDate = temp2
            )
        )
    }


    /**
     * Rebuilds secondRow for the given day and clears any previous slot selection. It shows
     * nothing when peldeZoDates has no entry for that day or the entry has no slots.
     */
    fun showTimeSlots(date: Calendar) {
        selectedDate = date
        val localDate = toLocalDate(date)
        selectedDateText = localDate.toString()
        // Old chips are removed and the selection cleared before the search, so a day with no
        // match leaves an empty row.
        binding.secondRow.removeAllViews()
        selectedTimeSlotId = null
        // Each entry's date string is parsed with its own offset and its local date compared
        // as-is, with no zone conversion; the first match wins.
        val slots = peldeZoDates.find { kDate ->
            val dateZoned = ZonedDateTime.parse(kDate.date)
            val localDate = dateZoned.toLocalDate()
            localDate.year == date.a && localDate.monthValue == date.b && localDate.dayOfMonth == date.c
        }?.timeSlots

        if (slots.isNullOrEmpty()) return
        // Null slots are skipped. Each chip is inflated unattached and its textView is added to
        // secondRow below.
        slots.filterNotNull().forEach { slot ->
            val slotBinding = DataBindingUtil.inflate<SingleTextBinding>(
                LayoutInflater.from(
                    requireContext()
                ), R.layout.view_time_slot, binding.secondRow, false
            )
            val tv = slotBinding.textView
            tv.text = slot.displayTime
            // A tap goes to SlotActionListener kind 0, which records slot.id and highlights this
            // chip alone.
            tv.setOnClickListener(
                SlotActionListener(
                    this@PeldeZoDialogFragment,
                    slot,
                    slotBinding,
                    0
                )
            )
            val current = appointment
            // Preselect the slot of the existing appointment until the user picks one
            if (selectedTimeSlotId == null && current != null && !slotChosen) {
                val date = ZonedDateTime.parse(current.appointmentDate).withZoneSameInstant(ZoneId.systemDefault())
                val appDateTime = toDateModel(date)

                val timeslot = appointment?.timeslot
                if (timeslot != null && slot.id == timeslot.id) {
                    // The saved slot id is highlighted only on the appointment's own local day, so
                    // the same id on other days stays plain.
                    if (selectedDate == appDateTime) {
                        tv.setTextColor(Color.WHITE)
                        tv.setBackgroundResource(R.drawable.rounded_submit_button)
                        selectedTimeSlotId = slot.id
                    }
                }
            }

            binding.secondRow.addView(tv)
        }
    }

    /**
     * Writes the short month name and the year into monthYearView. thirdIcon is tinted only when
     * date matches the calendar view's current month and year; a null or different month clears
     * the tint.
     */
    fun updateDateHeader(date: Calendar?) {
        val textView = binding.monthYearView
        val months = DateFormatSymbols.getInstance().shortMonths
        // b of 3 gives index 2 into shortMonths; a null date gives index 0 and year 1.
        val monthIndex = (date?.b ?: 1) - 1
        val monthName = months[monthIndex]
        textView.text = "$monthName ${date?.a ?: 1}"
        if (date == null || binding.calendarView.curMonth != date.b || binding.calendarView.curYear != date.a) {
            binding.thirdIcon.imageTintList = null
        } else {
            binding.thirdIcon.imageTintList =
                ColorStateList.valueOf(requireContext().getColor(R.color.view_colour))
        }
    }

    companion object {

        /**
         * Keeps only the year, month value (1–12) and day in date's own zone; the time and zone
         * are dropped.
         */
        fun toDateModel(date: ZonedDateTime): Calendar {
            val model = Calendar().apply {
                this.a = date.year
                this.b = date.month.value
                this.c = date.dayOfMonth
            }
            return model
        }

        /**
         * Rebuilds a, b and c as midnight UTC; ZonedDateTime.of throws DateTimeException if they
         * do not form a valid date.
         */
        fun toLocalDate(model: Calendar): ZonedDateTime {
            return ZonedDateTime.of(
                model.a,
                model.b,
                model.c,
                0,
                0,
                0,
                0,
                ZoneOffset.UTC
            )
        }
    }
}
