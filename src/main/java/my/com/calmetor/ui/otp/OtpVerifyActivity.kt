/*
 * Sets up OTP entry. It shows a message built from the user's name passed through
 * CensorUtils.censorEmail, wires the icon, the resend text and OTP completion callbacks, and
 * starts a countdown timer that onDestroy cancels. The timer field is declared after onCreate but
 * assigned inside it. A successful result for request code 1002 is passed back to the caller and
 * finishes this screen.
 */
package my.com.calmetor.ui.otp

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.survey2.ResendBaseActivity
import app.dispatch.CallbackDispatcher
import app.databinding2.OtpFormBaseBinding
import app.otp.listeners.OtpVerifyClickListener
import my.com.calmetor.R
import app.pin.PinViewModel
import session.UserPrefs
import app.peldezo.CountdownTimerTick
import app.cache.CensorUtils

class OtpVerifyActivity : ResendBaseActivity() {

    lateinit var viewModel: PinViewModel
    /**
     * This getter only reads viewModel, so using it before onCreate assigns viewModel throws
     * UninitializedPropertyAccessException.
     */
    val mViewModel: PinViewModel get() = viewModel
    lateinit var mBinding: OtpFormBaseBinding

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1002 && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_otp_verify)

        UserPrefs.getUser(this).let { user ->
            user?.userName.let {
                // When there is no user or no name, null itself is passed as the format argument
                // instead of a censored value.
                mBinding.messageView.text = getString(
                    R.string.message_otp_verify, if (it == null) null else CensorUtils.censorEmail(it)
                )
            }
        }

        ViewModelProvider(this)[PinViewModel::class.java].let {
            viewModel = it
        }
        mBinding.iconView.setOnClickListener(OtpVerifyClickListener(this, 0))

        timer = CountdownTimerTick(this, 2)
        mBinding.firstTextView.setOnClickListener(OtpVerifyClickListener(this, 1))

        mBinding.otpView.setOtpCompletionListener(CallbackDispatcher(23, this))

        timer?.start()

        // The view is hidden after its listener is attached, so that click handler can fire only
        // once something shows the view again.
        mBinding.firstTextView.visibility = View.GONE
    }

    var timer: CountdownTimerTick? = null

    override fun onDestroy() {
        super.onDestroy()
        // The safe call covers the case where onCreate never reached the timer assignment.
        timer?.cancel()
    }

    companion object {
        const val defaultIndex = 0
    }
}
