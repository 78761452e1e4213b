/*
 * Runs the OTP entry screen. The OtpVerification from the intent supplies the censored contact
 * text, a CountdownTimerTick starts at once, and the resend text view starts hidden. Completed OTP
 * input goes to a CallbackDispatcher. Request and resend results from IdentityViewModel pass
 * through IdentityMapper switchMaps to two VerificationCodeObserver instances. The getters are
 * public, and the listeners, observers and timer are all given this activity.
 */
package my.com.calmetor.ui.myproperty

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.switchMap
import app.myproperty.ui.censorTextInfo
import app.survey2.ResendBaseActivity
import app.databinding2.OtpScreenBaseBinding
import ui.simple.SimpleDialog
import app.dispatch.CallbackDispatcher
import app.ui.home.ChangeListener
import my.com.calmetor.R
import my.com.calmetor.entity.OtpVerification
import app.myproperty.ui.VerificationCodeCallback
import app.myproperty.ui.VerificationCodeClickListener
import app.myproperty.ui.VerificationCodeObserver
import app.peldezo.CountdownTimerTick
import viewmodel.IdentityMapper
import app.viewmodel.IdentityViewModel

class VerificationCodeActivity : ResendBaseActivity() {
    lateinit var mBinding: OtpScreenBaseBinding
    lateinit var mViewModel: IdentityViewModel
    var countdownTimer: CountdownTimerTick? = null
    lateinit var mOTP: OtpVerification
    val binding: OtpScreenBaseBinding get() = mBinding
    val viewModel: IdentityViewModel get() = mViewModel
    val timer: CountdownTimerTick? get() = countdownTimer
    val otp: OtpVerification get() = mOTP
    val firstLevelListener = VerificationCodeCallback(this, 0)
    /**
     * Listeners are set when a fragment attaches, so a SimpleDialog that the fragment manager
     * recreates also gets one. A tag of SECOND_LEVEL_TAG selects the second listener. Any other
     * tag, including none, selects the first.
     */
    override fun onAttachFragment(fragment: Fragment) {
        if (fragment is SimpleDialog) {
            if (fragment.tag == "SECOND_LEVEL_TAG") {
                fragment.listener = secondLevelListener
            } else fragment.listener = firstLevelListener
        }
    }

    /**
     * Both listeners are property initializers, so they exist before any fragment can attach, even
     * though this one is declared after onAttachFragment.
     */
    val secondLevelListener = VerificationCodeCallback(this, 1)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this@VerificationCodeActivity, R.layout.activity_verification_code)

        mViewModel = ViewModelProvider(this).get(IdentityViewModel::class.java)

        // Retrieve OTP data from the intent
        mOTP = intent.getParcelableExtra<OtpVerification>("OTP")!!

        mBinding.otpView.setOtpCompletionListener(CallbackDispatcher(17, this))

        // Update text message
        mBinding.messageView.text = getString(R.string.verification_code_message, mOTP.censorTextInfo)

        // Set up click listeners for the icon and the resend text view
        mBinding.iconView.setOnClickListener(VerificationCodeClickListener(this, 0))
        mBinding.firstTextView.setOnClickListener(VerificationCodeClickListener(this, 1))

        // Start the countdown timer
        countdownTimer = CountdownTimerTick(this, 1)
        // A new timer is created and started on each onCreate, and onDestroy cancels it.
        countdownTimer!!.start()

        mBinding.firstTextView.setVisibility(View.GONE)

        // Observe live data changes
        val requestResult = mViewModel.liveDataOtpRequestResult.switchMap(IdentityMapper(mViewModel, 0))
        val requestObserver = VerificationCodeObserver(this, 0)
        // The request result uses mapper index 0 and the resend result uses index 2. Each has its
        // own observer wrapped in a ChangeListener and tied to this activity's lifecycle.
        requestResult.observe(this, ChangeListener(1, requestObserver))

        val resendResult = mViewModel.liveDataOtpResendResult.switchMap(IdentityMapper(mViewModel, 2))
        val resendObserver = VerificationCodeObserver(this, 1)
        resendResult.observe(this, ChangeListener(1, resendObserver))

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stop the countdown timer
        countdownTimer?.cancel()
    }
}
