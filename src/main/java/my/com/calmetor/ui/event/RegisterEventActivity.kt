/*
 * Registration form for one event, which arrives as JSON under the "json" extra. onCreate decodes
 * the event, sets its selected date to its start date, binds it with the stored user, and caps the
 * adult and child counters at the event's limits. The activity listens to both counters so that
 * the total counter's maximum stays equal to adults plus children after each step. Both the submit
 * button and the view model's resource status are handled by shared helper classes created with
 * the value 1.
 */
package my.com.calmetor.ui.event

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import app.defect.ClickableLinkSpan
import android.text.style.ForegroundColorSpan
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.survey2.ResendBaseActivity
import app.defect.EventListingViewModel
import app.defect.RegisterEventClickListener
import app.defect.ResourceObserver
import app.databinding2.EventFormBinding
import input.OnChangedListener
import my.com.calmetor.R
import my.com.calmetor.entity.Event
import my.com.calmetor.utils.StartActivity
import session.UserPrefs

class RegisterEventActivity : ResendBaseActivity(), OnChangedListener {
    lateinit var binding: EventFormBinding
    lateinit var viewModel: EventListingViewModel
    private var event: Event? = null

    /**
     * Recomputes the total's ceiling from both counters after a step up; for example, 2 adults and
     * 1 child give a maximum of 3.
     */
    override fun onIncrease() {
        val adultCount = binding.adultPax.value
        val childCount = binding.childPax.value
        binding.totalPax.maxValue = adultCount + childCount
    }

    /**
     * Does the same recomputation as onIncrease, so lowering either counter also lowers the
     * total's maximum.
     */
    override fun onDecrease() {
        val adultCount = binding.adultPax.value
        val childCount = binding.childPax.value
        binding.totalPax.maxValue = adultCount + childCount
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_event)

        val eventJson = intent.getStringExtra("json")

        // A missing or empty extra closes the screen before anything is bound, which also keeps
        // the !! below from failing on null.
        if (TextUtils.isEmpty(eventJson)) {
            finish()
            return
        }

        event = Event.fromJson(eventJson!!)

        event?.apply {
            selectedDate = eventStartDate
        }

        binding.event = event
        binding.user = UserPrefs.getUser(this)

        viewModel = ViewModelProvider(this)[EventListingViewModel::class.java]

        // A limit that is absent or is not a whole number falls back to -1.
        val maxAdultPax = event?.noPaxAdultLimitation?.toLongOrNull() ?: -1L
        val maxChildPax = event?.noPaxChildLimitation?.toLongOrNull() ?: -1L

        binding.adultPax.maxValue = maxAdultPax
        binding.childPax.maxValue = maxChildPax

        // Seeds the total's ceiling from the counters' starting values; later changes arrive
        // through the listener registered just after this.
        var totalAdultAndChild = binding.adultPax.value + binding.childPax.value

        binding.totalPax.maxValue = totalAdultAndChild
        binding.adultPax.setOnChangedListener(this)
        binding.childPax.setOnChangedListener(this)

        val prefix = getString(R.string.i_accept_terms_and_conditions)
        val terms = getString(R.string.terms_and_conditions)
        val suffix = getString(R.string.read_continue)

        // The terms part is both clickable and coloured
        val text = SpannableStringBuilder(prefix).append(' ')
            .apply {
                // start and end bracket only the terms text, so the spans cover neither the prefix
                // nor the spaces around it.
                val start = length
                append(terms)
                val end = length

                val span = ClickableLinkSpan(0, this@RegisterEventActivity)
                setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(
                    ForegroundColorSpan(getColor(android.R.color.holo_blue_light)),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                append(" ")

                append(suffix)
            }

        binding.termsText.text = text
        binding.termsText.movementMethod = LinkMovementMethod.getInstance()

        binding.submitButton.setOnClickListener {
            RegisterEventClickListener(this, 1).onClick(it)
        }

        viewModel.apply {
            // Loading shows the progress; success closes the form, an error shows its message.
            resourceStatus.observe(this@RegisterEventActivity, ResourceObserver(1, this@RegisterEventActivity))
        }
    }

    companion object : StartActivity
}
