/*
 * Shows the details of an event or a show, loaded from event JSON, an event id or a show id passed
 * as extras. onCreate parses any JSON into event and the binding and derives eventId from it.
 * onResume then feeds either eventId or showId into the view model, whose eventData and statusData
 * are watched by two EventDetailsObserver instances holding this activity. setupViews wires the
 * toolbar, underlines, click listeners and the terms web view, and it expects event to be set. The
 * add-to-calendar dialog reference survives recreation through the saved-state bundle, and
 * addToCalendar turns the event's dates into a calendar insert intent.
 */
package my.com.calmetor.ui.event

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.provider.CalendarContract
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.databinding2.EventDetailBinding3
import app.defect.ActionListener
import app.defect.AddEventDialog
import app.defect.EventDetailsClickListener
import app.defect.EventDetailsObserver
import app.defect.EventListingViewModel
import app.defect.RegisterEventDialogFragment
import app.defect.ToolbarOffsetListener
import app.defect.eventDisplayName
import app.defect.isEventLocationVisibility
import app.login.ViewModelDialog
import app.survey2.ResendBaseActivity
import org.threeten.bp.Instant
import org.threeten.bp.format.DateTimeParseException
import app.util.CommonUtils
import app.util3.ViewUtils
import com.google.firebase.analytics.FirebaseAnalytics
import my.com.calmetor.R
import my.com.calmetor.entity.Event
import my.com.calmetor.ui.login.LoginActivity
import my.com.calmetor.ui.show.RegisterShowEventActivity
import my.com.calmetor.utils.StartActivity

class EventDetailsActivity : ResendBaseActivity(), ViewModelDialog, ActionListener {
    companion object : StartActivity {
        @JvmStatic
        fun start(context: Context, json: String? = null, showId: Long? = null) {
            val intent = Intent(context, EventDetailsActivity::class.java).apply {
                putExtra("json", json)
                showId?.let { putExtra("show_id", it) }
            }
            context.startActivity(intent)
        }

        fun start(context: Context, eventId: String?) {
            val intent = Intent(context, EventDetailsActivity::class.java).apply {
                putExtra("event_id", eventId)
            }
            context.startActivity(intent)
        }
    }

    lateinit var binding: EventDetailBinding3
    lateinit var viewModel: EventListingViewModel
    var event: Event? = null
    var showId: Long? = null
    var eventId: String? = null

    var addEventDialog: AddEventDialog? = null
    var registerEventDialog: RegisterEventDialogFragment? = null

    private val eventObserver = EventDetailsObserver(this, 0)
    private val statusObserver = EventDetailsObserver(this, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_event_details)
        viewModel = ViewModelProvider(this)[EventListingViewModel::class.java]
        val json = intent.getStringExtra("json")
        // The default 0 is never used, because of the hasExtra guard; without the extra, showId
        // stays null.
        if (intent.hasExtra("show_id")) showId = intent.getLongExtra("show_id", 0)
        eventId = intent.getStringExtra("event_id")
        // json?.isEmpty() != false is true for both null and empty JSON. For example,
        // start(context, eventId = null) leaves all three sources empty, so the screen closes.
        if (json?.isEmpty() != false && showId == null && eventId == null) {
            finish()
            return
        }

        // When JSON is given, eventId is taken from the parsed event. onResume then requests by
        // event id even if a show id was also passed.
        if (!json.isNullOrEmpty()) {
            event = Event.fromJson(json)
            binding.event = event
            eventId = event?.eventId.toString()
        }

        viewModel.statusData.observe(this, statusObserver)
        viewModel.eventData.observe(this, eventObserver)
    }

    fun setupViews() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.arrow_back)
        binding.appBarLayout.addOnOffsetChangedListener(ToolbarOffsetListener(0, this))

        // For a show (showId set), the end date is not underlined and the venue gets no listener.
        // The venue underline additionally needs isEventLocationVisibility.
        if (showId == null) binding.endDateLabel.paintFlags = binding.endDateLabel.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // event!! throws if no event has been set before setupViews runs.
        if (event!!.isEventLocationVisibility && showId == null)
            binding.venueLabel.paintFlags = binding.venueLabel.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        if (showId == null) binding.venueLabel.setOnClickListener(EventDetailsClickListener(this, 0))
        binding.bookButton.setOnClickListener(EventDetailsClickListener(this, 1))
        binding.bannerImage.setOnClickListener(EventDetailsClickListener(this, 2))
        binding.shareImage.setOnClickListener(EventDetailsClickListener(this, 3))
        binding.endDateLabel.setOnClickListener(EventDetailsClickListener(this, 4))
        binding.webView.settings.javaScriptEnabled = true
        // Terms are loaded as inline HTML with no base URL. The web view stays empty when
        // termsAndConditions is null.
        binding.event?.termsAndConditions?.let { binding.webView.loadDataWithBaseURL(null, it, "text/html", "utf-8", null) }

        CommonUtils.analytics?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundleOf(FirebaseAnalytics.Param.SCREEN_NAME to
                "EventDetailsActivity").apply { putString("event_name", event?.eventDisplayName) })
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The key matches onSaveInstanceState, and the cast assumes the stored fragment is an
        // AddEventDialog.
        supportFragmentManager.getFragment(savedInstanceState, "AddEventDialog")?.let { addEventDialog = it as AddEventDialog }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only an attached dialog is saved, because putFragment needs a fragment currently held by
        // the manager.
        addEventDialog?.takeIf { it.isAdded }?.let { supportFragmentManager.putFragment(outState, "AddEventDialog", it) }
    }

    override fun onResume() {
        super.onResume()
        // A non-blank eventId wins. Only without one does the show branch hide the contact label,
        // web view and share icon and request by showId.
        if (eventId.isNullOrBlank().not()) viewModel.eventIdData.value = eventId!!
        else if (showId != null) {
            binding.contactLabel.visibility = View.GONE
            binding.webView.visibility = View.GONE
            viewModel.showIdData.value = showId ?: 0
            ViewUtils.hide(binding.shareImage)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    fun onSessionExpired() {
        LoginActivity.restart(this)
    }

    /** The guest sign-up dialog's button: to the login screen. */
    override fun onAction() {
        onSessionExpired()
    }

    override fun onDialogDismiss() { addEventDialog?.dismiss() }

    override fun addToCalendar() {
        addEventDialog?.dismiss()
        // Both raw event dates must be present, even when showEventDateTime will replace them
        // below.
        if (event?.eventStartDate.isNullOrBlank() || event?.eventEndDate.isNullOrBlank()) return
        // A non-empty showEventDateTime becomes both start and end. An empty string counts as
        // absent through ifEmpty { null }, so "" falls back to eventStartDate.
        val startDate = event?.showEventDateTime?.ifEmpty { null } ?: event?.eventStartDate
        val endDate = event?.showEventDateTime?.ifEmpty { null } ?: event?.eventEndDate
        // Text that Instant.parse rejects leaves the begin time unset, so the extra below is
        // skipped instead of the call failing.
        val beginTime = startDate?.let {
            try {
                Instant.parse(it)
            } catch (e: DateTimeParseException) {
                e.printStackTrace()
                null
            }
        }?.toEpochMilli()
        val endTime = endDate?.let {
            try {
                Instant.parse(it)
            } catch (e: DateTimeParseException) {
                e.printStackTrace()
                null
            }
        }?.toEpochMilli()
        val title = event?.eventDisplayName ?: ""
        // event is non-null here, because a null event makes every check above null and returns
        // early.
        val location = event!!.venue
        val intent = Intent(Intent.ACTION_INSERT).apply {
            data = CalendarContract.Events.CONTENT_URI
            putExtra(CalendarContract.Events.TITLE, title)
            location?.let { putExtra(CalendarContract.Events.EVENT_LOCATION, it) }
            beginTime?.let { putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, it) }
            endTime?.let { putExtra(CalendarContract.EXTRA_EVENT_END_TIME, it) }
        }

        // Nothing happens when no installed app can handle the calendar insert.
        if (intent.resolveActivity(packageManager) != null) startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful result from the show registration screen also closes this one.
        if (RegisterShowEventActivity.isCorrectRequestCode(requestCode) && resultCode == RESULT_OK) finish()
    }
}
