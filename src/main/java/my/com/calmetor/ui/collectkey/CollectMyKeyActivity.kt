/*
 * Shows the collect-key appointment for one property, whose id and project name arrive as intent
 * extras. If no id arrived, the screen closes. Otherwise it attaches two observers to the view
 * model's appointment and status data and three click listeners to the buttons, each handed the
 * activity itself. Those helpers reach its state through the alias properties below. On every
 * resume, and when a dialog reports its dismissal here, requestSales pushes the id into the view
 * model again so the data is refetched.
 */
package my.com.calmetor.ui.collectkey

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding2.AppointmentBinding
import app.peldezo.AppointmentObserver
import app.peldezo.CollectKeyClickListener
import app.peldezo.CountdownTimerTick
import app.peldezo.cancelButton
import app.peldezo.okButton
import app.valdavio.flow.PeldeZoViewModel
import app.survey2.ResendBaseActivity
import app.util.CommonUtils
import app.util3.ViewUtils
import com.google.firebase.analytics.FirebaseAnalytics
import my.com.calmetor.R
import my.com.calmetor.entity.CollectKeyAppointment
import my.com.calmetor.utils.StartActivity
import session.UserHolder

class CollectMyKeyActivity : ResendBaseActivity(), DialogInterface.OnDismissListener {
    /**
     * The extra keys written here must match the ones read back in onCreate and onResume.
     */
    companion object : StartActivity {
        @JvmStatic
        fun start(context: Context, salesID: String?, projectName: String?) {
            context.startActivity(Intent(context, CollectMyKeyActivity::class.java).apply {
                putExtra("property_id", salesID)
                putExtra("project_name", projectName)
            })
        }
    }

    lateinit var binding: AppointmentBinding
    lateinit var viewModel: PeldeZoViewModel
    /**
     * Both observers share one class and differ by the second argument. onCreate attaches this one
     * to statusData and the next to appointmentData.
     */
    private val statusObserver = AppointmentObserver(this, 0)
    private val appointmentObserver = AppointmentObserver(this, 1)
    var propertyId: String? = null
    var appointment: CollectKeyAppointment? = null
    var countdownTimer: CountdownTimerTick? = null

    // The names the screen's observer and listeners use for the fields above.
    val mViewModel: PeldeZoViewModel get() = viewModel
    val salesId: String? get() = propertyId
    val collectKeyAppointment: CollectKeyAppointment? get() = appointment
    /**
     * The setter writes through to countdownTimer, so both names always hold the same timer.
     */
    var timer: CountdownTimerTick?
        get() = countdownTimer
        set(value) {
            countdownTimer = value
        }

    fun fetchAppointment(salesId: String?) = requestSales(salesId)

    fun requestSales(salesId: String?) {
        // A null id does nothing: the container stays as it is and nothing is committed.
        salesId?.let {
            ViewUtils.show(binding.container)
            // The id must be non-null here, because this line only runs inside the let on a
            // non-null id.
            viewModel.salesIdData.commit(salesId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_collect_my_key)
        viewModel = ViewModelProvider(this)[PeldeZoViewModel::class]
        propertyId = intent.getStringExtra("property_id")

        // Returning right after finish keeps the observers and listeners from being attached when
        // there is no id to load.
        if (propertyId == null) {
            finish()
            return
        }

        viewModel.appointmentData.observe(this, appointmentObserver)
        viewModel.statusData.observe(this, statusObserver)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.close_dark)
        // The numbers 0, 1 and 2 are the only thing that distinguishes the three listener
        // instances.
        binding.button.setOnClickListener(CollectKeyClickListener(this, 0))
        binding.detailLayout.okButton.setOnClickListener(CollectKeyClickListener(this, 1))
        binding.detailLayout.cancelButton.setOnClickListener(CollectKeyClickListener(this, 2))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home closes the screen, but the item is still passed to super and its result returned.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    override fun onDismiss(dialog: DialogInterface?) { requestSales(propertyId) }
    override fun onResume() {
        super.onResume()
        requestSales(propertyId)

        // Nothing is logged when analytics is null; project_name and user_id may each be null.
        CommonUtils.analytics?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to "CollectMyKeyActivity",
                "property_name" to intent.getStringExtra("project_name"),
                "user_id" to UserHolder.user?.id)
        )
    }
}
