/*
 * Runs the login screen. onCreate binds the layout, gives the login, forgot-password, sign-up and
 * biometric buttons a LoginButtonClickListener each with a different code, and registers
 * LoginResourceObserver instances on six LiveData streams of LoginViewModel before calling load.
 * The biometric helper in trackingHandler depends on the mobile services found on the device,
 * which are probed once and cached in PushServiceType.detected. Values read through UserPrefs
 * decide whether the biometric button is shown and whether it still reacts to taps.
 */
package my.com.calmetor.ui.login

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding2.ActivityLoginBinding
import app.login.LoginButtonClickListener
import app.login.LoginResourceObserver
import app.login.LoginViewModel
import app.login.ResendListener
import app.ui.home.BiometricAuthCallback
import app.util3.ViewUtils
import app.survey2.ResendBaseActivity
import auth.PinAuthPrompt
import app.tracking.TrackingHandler
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability
import biometric.BiometricAuthenticator as HmsBiometricAuthenticator
import my.com.calmetor.R
import my.com.calmetor.entity.SkipTake
import my.com.calmetor.utils.StartActivity
import push.PushServiceType
import session.UserPrefs
import androidx.core.content.ContextCompat
import app.login.LoginDialogFragment
import app.login.emailEditText

class LoginActivity : ResendBaseActivity(), ResendListener {
    internal lateinit var viewModel: LoginViewModel
    var binding : ActivityLoginBinding? = null
    /**
     * Starts as a PinAuthPrompt so the property can be used before onCreate replaces it based on
     * the detected services.
     */
    var trackingHandler: TrackingHandler = PinAuthPrompt(20, false)

    companion object : StartActivity {}

    /**
     * Shows the error, clears the stored session, then switches the screen to its loading state.
     */
    fun onSessionExpired() {
        ViewUtils.showSnackbar(binding?.loginButton?.rootView, getString(R.string.authentication_error))
        UserPrefs.clearSession(this)
        setLoading(true, true)
    }

    public fun getViewModel(): LoginViewModel = viewModel

    /** The resend-verification dialog while it is up; its progress follows the resend call. */
    val loadingDialog: LoginDialogFragment? get() = resendDialog

    /** The account is not verified yet (error AC01): offers to send the verification email again. */
    fun showAccountLocked(listener: ResendListener) = showResendDialog(listener)
    fun setLoading(isLoading: Boolean, animate: Boolean) {
        ViewUtils.crossfadeViews(binding?.contentView, binding?.progressView, isLoading, animate)
    }
    fun updateBiometricButton() {
        // The button is shown only when trackingHandler reports it is available and the
        // "biometric_login_enable" preference, which defaults to false, is true. When onCreate
        // makes this call, trackingHandler still holds the initial PinAuthPrompt.
        binding?.biometricButton?.visibility = if (trackingHandler.isAvailable(this) && UserPrefs.getPrefs(this).getBoolean("biometric_login_enable", false)) View.VISIBLE else View.GONE

        // Biometric login stays clickable only while the attempt limit is not reached
        if (UserPrefs.getPrefs(this).getInt("limit_attempt_biometric_login", 0) < 5 ) {
            // A stored count of 4 keeps this listener. At 5 or more the listener is removed and
            // the disabled fingerprint icon is set. A missing count reads as 0.
            binding?.biometricButton?.setOnClickListener(LoginButtonClickListener(this, 3))
        } else {
            binding?.biometricButton?.setOnClickListener(null)
            binding?.biometricButton?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_fingerprint_disabled))

        }
    }

    override fun onSubmit() {
        ViewUtils.hideKeyboard(binding?.emailEditText!!)
        val email = binding?.emailEditText?.text.toString().trim()
        getViewModel().passwordLiveData.value = email
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityLoginBinding>(this, R.layout.activity_login)
        viewModel = ViewModelProvider(this)[LoginViewModel::class.java]

        viewModel.loginState.observe(this, LoginResourceObserver(this, 2))

        binding?.loginButton?.setOnClickListener(LoginButtonClickListener(this, 0))

        binding?.forgotPasswordButton?.setOnClickListener(LoginButtonClickListener(this, 1))

        binding?.signUpButton?.setOnClickListener(LoginButtonClickListener(this, 2))

        var accountTxt = getString(R.string.dont_have_account)
        var signUpTxt = getString(R.string.sign_up)

        // The span covers only the sign-up text. start is taken after the space and end before the
        // final period, and SPAN_EXCLUSIVE_EXCLUSIVE keeps the later "." out of it. For example, a
        // 10-character prompt gives start 11, a 7-character label gives end 18, and the period
        // sits at index 18, outside the span.
        var builder = SpannableStringBuilder(accountTxt).append(' ')
        var start:Int = builder.length
        builder.append(signUpTxt)
        var end:Int = builder.length
        builder.setSpan(ProfileEventHandler(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(getColor(android.R.color.holo_blue_light)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(".")
        binding?.signUpText?.setText(builder)
        // Without LinkMovementMethod the TextView would not pass taps on its text to clickable
        // spans.
        binding?.signUpText?.setMovementMethod(LinkMovementMethod.getInstance())

        updateBiometricButton()

        // Detect the available mobile services once and cache the result
        if (PushServiceType.detected == null) {
            // Both availability checks return 0 on success. Huawei is tried first, so a device
            // with both services is recorded as Huawei, and a device with neither is recorded as
            // NONE. Because the result is cached, later activity creations skip both probes.
            PushServiceType.detected = if (HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(this) == 0) {
                PushServiceType.Huawei
            } else if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == 0) {
                PushServiceType.Google
            } else {
                PushServiceType.NONE
            }
        }
        // Only Huawei gets the HMS authenticator; Google and NONE both fall back to a new
        // PinAuthPrompt.
        trackingHandler = when (PushServiceType.detected) {
            PushServiceType.Huawei -> HmsBiometricAuthenticator()
            else -> PinAuthPrompt(20, false)
        }
        trackingHandler.startSession(this, getString(R.string.app_name), getString(R.string.login_message), getString(R.string.negative_button), BiometricAuthCallback(1, this))

        viewModel.authState.observe(this, LoginResourceObserver(this, 1))
        viewModel.settingsState.observe(this, LoginResourceObserver(this, 0))
        viewModel.passwordState.observe(this, LoginResourceObserver(this, 8))
        viewModel.profileState.observe(this, LoginResourceObserver(this, 6))
        viewModel.deviceState.observe(this, LoginResourceObserver(this, 7))

        viewModel.load(SkipTake(0, 15))

    }
}
