/*
 * Shows a registration form for one event passed in the launching intent, where the user picks
 * adult and child ticket counts and a show time and accepts the terms before submitting. onCreate
 * binds the event and the stored user to the layout, makes this activity the change listener of
 * both counters, and builds a clickable terms text and a show time list. Counter changes come back
 * through refreshTicketLimits or resetTicketLimits, which keep adult plus child within the event's
 * ticket eligibility. Registration results arrive through the view model's registerResult, which
 * is observed here, and the companion offers launch helpers that share one request code.
 */
package my.com.calmetor.ui.show

import org.threeten.bp.Instant
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.component.NetUtil
import app.databinding2.EventDetailFormBinding
import app.defect.EventListingViewModel
import app.defect.ResourceObserver
import input.OnChangedListener
import app.peldezo.SlotActionListener
import my.com.calmetor.R
import my.com.calmetor.entity.Event
import my.com.calmetor.entity.ShowTime
import my.com.calmetor.utils.StartActivity
import session.UserPrefs
import app.ui.show.RegisterActionListener
import app.ui.show.TermsSpan
import app.survey2.ResendBaseActivity
import app.util3.ViewUtils

class RegisterShowEventActivity : ResendBaseActivity(), OnChangedListener {
  lateinit var viewModel: EventListingViewModel
  var event: Event? = null
  /**
   * Id of the chosen show time; it starts as the first show time's id and stays null when the
   * event has no show times.
   */
  var selectedShowTimeId: Int? = null
  lateinit var mBinding: EventDetailFormBinding
  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    mBinding =
      DataBindingUtil.setContentView<EventDetailFormBinding>(this, R.layout.activity_register_show_event)
    // finish() only schedules closing, so onCreate keeps running with event null, and the
    // null-safe calls below fall back to null, zero or empty lists.
    if (intent.hasExtra("event")) event = intent.getParcelableExtra("event")
    else finish()
    // Starts the selected date at the event's start date before binding, so the form shows it.
    event?.let { it.selectedDate = it.eventStartDate }
    mBinding.event = event
    mBinding.user = UserPrefs.getUser(this)
    viewModel = ViewModelProvider(this).get(EventListingViewModel::class.java)
    mBinding.inDecAdult.setMaxValue(-1)
    mBinding.inDecChild.setMaxValue(-1)
    // The total cap is the current adult plus child sum, so the total counter follows the other
    // two.
    mBinding.inDecTotal.setMaxValue(mBinding.inDecAdult.value + mBinding.inDecChild.value)
    mBinding.inDecAdult.setOnChangedListener(this)
    mBinding.inDecChild.setOnChangedListener(this)
    val allowTicketNoSelection: Boolean? = event?.allowTicketNoSelection
    if (allowTicketNoSelection != null) {
      mBinding.inDecAdult.setEnabledState(allowTicketNoSelection)
      mBinding.inDecChild.setEnabledState(allowTicketNoSelection)
      // With selection disabled, the adult counter is locked at the event's ticket eligibility, or
      // 0 when that is missing.
      if (!allowTicketNoSelection) {
        mBinding.inDecAdult.setValue(event?.maxTicketEligibility?.toLong() ?: 0L)
      }
    }
    mBinding.btnSubmit.setOnClickListener(RegisterActionListener(this, 1))
    val eventDetailsTxt: String = getString(R.string.event_details_txt)
    val termConditionsTxt: String = getString(R.string.term_conditions_txt)
    val agreeToTermsAndConditions: String = getString(R.string.agree_to_terms_and_conditions)
    val spannableStringBuilder: SpannableStringBuilder =
      SpannableStringBuilder(eventDetailsTxt).append(' ')
    // Example: if the event details text has 10 chars, the space makes the length 11, so start is
    // 11 and end is 11 plus the terms text length; only the terms words get the click span and the
    // blue colour.
    var start: Int = spannableStringBuilder.length
    spannableStringBuilder.append(termConditionsTxt)
    var end: Int = spannableStringBuilder.length
    spannableStringBuilder.setSpan(
      TermsSpan(this),
      start,
      end,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannableStringBuilder.setSpan(
      ForegroundColorSpan(getColor(android.R.color.holo_blue_light)),
      start,
      end,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannableStringBuilder.append(" ").append(agreeToTermsAndConditions)
    mBinding.tvTerms.setText(spannableStringBuilder)
    // LinkMovementMethod is what delivers taps on the TermsSpan from this TextView.
    mBinding.tvTerms.setMovementMethod(LinkMovementMethod.getInstance())
    mBinding.btnBack.setOnClickListener(RegisterActionListener(this, 0))
    // Each show time is listed as "<day> @ <time>"
    val dates: List<String>? =
      event?.showTimes?.map { showTime: ShowTime ->
        val availableDate = Instant.parse(showTime.dateTimeAvailable)
        NetUtil.formatDay(availableDate) + " @ " + NetUtil.formatTime(
          Instant.parse(showTime.dateTimeAvailable)
        )
      }
    val arrayAdapter: ArrayAdapter<String> = ArrayAdapter(
      this, android.R.layout.simple_list_item_1,
      dates ?: ArrayList()
    )
    // The label and the id both come from index 0 of showTimes, so the preselected text matches
    // selectedShowTimeId.
    mBinding.tvShowTime.text = dates?.firstOrNull()
    mBinding.tvVenue.text = event?.venue
    selectedShowTimeId = event?.showTimes?.firstOrNull()?.id
    mBinding.tvShowTime.setOnClickListener(
      SlotActionListener(
        this,
        arrayAdapter,
        dates ?: ArrayList<String>(),
        2
      )
    )
    // A ticketType of 0 hides the child counter and its label, leaving only the adult count.
    if (event?.ticketType == 0) {
      ViewUtils.hide(mBinding.inDecChild)
      ViewUtils.hide(mBinding.tvChild)
    }
    viewModel.registerResult.observe(
      this,
      ResourceObserver(
        17,
        this
      )
    )
  }

  /**
   * visible and animate are passed straight to ViewUtils.crossfadeViews to switch between the
   * content and the progress bar.
   */
  fun setProgressVisible(visible: Boolean, animate: Boolean) {
    ViewUtils.crossfadeViews(mBinding.layoutContent, mBinding.progressBar, visible, animate)
  }

  /**
   * Each counter's cap is the eligibility minus the other counter's value. For example,
   * eligibility 6 with 2 children caps adults at 4, and with 3 adults children are capped at 3,
   * giving a total cap of 5.
   */
  override fun refreshTicketLimits() {
    mBinding.inDecAdult.setMaxValue((event?.maxTicketEligibility ?: 0) - mBinding.inDecChild.value)
    mBinding.inDecChild.setMaxValue((event?.maxTicketEligibility ?: 0) - mBinding.inDecAdult.value)
    mBinding.inDecTotal.setMaxValue(mBinding.inDecAdult.value + mBinding.inDecChild.value)
  }

  /**
   * Applies the same caps as refreshTicketLimits, computed from the current counter values.
   */
  override fun resetTicketLimits() {
    mBinding.inDecAdult.setMaxValue((event?.maxTicketEligibility ?: 0) - mBinding.inDecChild.value)
    mBinding.inDecChild.setMaxValue((event?.maxTicketEligibility ?: 0) - mBinding.inDecAdult.value)
    mBinding.inDecTotal.setMaxValue(mBinding.inDecAdult.value + mBinding.inDecChild.value)
  }

  companion object : StartActivity {
    /**
     * Lets onActivityResult handlers recognise results from startForResult, which uses the same
     * code.
     */
    fun isCorrectRequestCode(requestCode: Int): Boolean =
      requestCode == 5156

    @JvmStatic
    fun start(context: Context, event: Event) {
      val intent = Intent(context, RegisterShowEventActivity::class.java)
      intent.putExtra("event", event)
      context.startActivity(intent)
    }

    @JvmStatic
    fun startForResult(activity: Activity, event: Event) {
      val intent = Intent(activity, RegisterShowEventActivity::class.java)
      intent.putExtra("event", event)
      activity.startActivityForResult(intent, 5156)
    }
  }
}
