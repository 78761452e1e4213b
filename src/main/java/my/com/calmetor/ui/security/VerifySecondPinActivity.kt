/*
 * Asks the user to re-enter a code passed in the CODE intent extra and checks that the two match.
 * A biometric or PIN prompt session starts as soon as the screen opens, and which prompt is used
 * depends on the cached mobile-services detection. Dialogs that attach receive one of four
 * VerifyPinCallback instances, chosen by dialog type and tag, so each dialog reports back through
 * a distinct second argument.
 */
package my.com.calmetor.ui.security

import callback.CallbackAdapter
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import auth.PinAuthPrompt
import app.survey2.ResendBaseActivity
import biometric.BiometricAuthenticator
import app.databinding2.OtpFormBindingBase
import com.huawei.hms.api.HuaweiApiAvailability
import androidx.databinding.DataBindingUtil
import app.ui.home.BiometricAuthCallback
import app.ui.home.DescriptionDialogFragment
import androidx.fragment.app.Fragment
import gms.GoogleApiAvailability
import gms.GoogleApiAvailabilityHelper
import handlers.ClickHandler
import my.com.calmetor.R
import app.pin.PinViewModel
import app.security.VerifyPinCallback
import push.PushServiceType
import ui.simple.SimpleDialog
import app.tracking.TrackingHandler
import app.myproperty.ui.FieldTextWatcher

class VerifySecondPinActivity : ResendBaseActivity() {

    /**
     * This is the default until onCreate swaps in the helper picked from the detected services.
     */
    var mAuthHelper: TrackingHandler = PinAuthPrompt(20, false)
    lateinit var mBinding: OtpFormBindingBase
    lateinit var mCode: String
    lateinit var viewModel: PinViewModel
    val mViewModel: PinViewModel get() = viewModel

    /**
     * The four callbacks, with second arguments 0 to 3, are created once per activity instance and
     * handed out by onFragmentAttached.
     */
    private val mBiometricSuccessListener = VerifyPinCallback(this, INITIAL_STATE)
    private val mBiometricDeviceListener = VerifyPinCallback(this, 1)
    private val mBiometricListener = VerifyPinCallback(this, 2)
    private val mDefaultListener = VerifyPinCallback(this, 3)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pin_code)
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[PinViewModel::class.java]

        // Detect the available mobile services once and cache the result
        if (PushServiceType.detected == null) {
            // PushServiceType.detected is also written by SecurityAuthenticationActivity, so whichever screen runs
            // first does the check and the other reuses its result.
            PushServiceType.detected = if (HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(this) == 0) {
                PushServiceType.Huawei
            } else {
                val availability = GoogleApiAvailabilityHelper.instance
                if (availability.isGooglePlayServicesAvailable(this, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0) PushServiceType.Google else PushServiceType.NONE
            }
        }
        // This is the same choice as on the security authentication screen: a biometric prompt on
        // Google or Huawei devices and a PIN prompt otherwise.
        mAuthHelper = when (PushServiceType.detected) {
            PushServiceType.Huawei, PushServiceType.Google -> BiometricAuthenticator()
            else -> PinAuthPrompt(20, false)
        }
        // The session starts in onCreate, so the prompt opens before any code is typed, and its
        // outcome goes to BiometricAuthCallback with this activity.
        mAuthHelper.startSession(this, getString(R.string.biometric_verification), getString(R.string.biometric_second_verify), getString(R.string.okay),
            BiometricAuthCallback(4, this))

        // The string template makes mCode always non-null, and a missing extra becomes the text
        // "null".
        mCode = "${intent.getStringExtra("CODE")}"
        mBinding.viewModel = CallbackAdapter(22, this)

        mBinding.submitButton.isEnabled = false
        mBinding.code.addTextChangedListener(FieldTextWatcher(7, this))
        mBinding.code.setOtpCompletionListener(ClickHandler(8, this))
    }

    /**
     * Compares the strings exactly, with no trimming. For example, with mCode "1234", typing
     * "1243" shows the toast, clears the field and returns false, while typing "1234" returns true
     * with no side effects.
     */
    fun checkCode() = if (mBinding.code.text.toString() == mCode) {
        true
    } else {
        Toast.makeText(this, "Code not match, please try again.", Toast.LENGTH_SHORT).show()
        mBinding.code.setText("")
        false
    }

    override fun onFragmentAttached(fragment: Fragment) {
        when (fragment) {
            is SimpleDialog -> {
                // The tag picks the listener, and any SimpleDialog with another tag or no tag gets
                // the default one.
                when (fragment.tag) {
                    "BIOMETRIC_DEVICE_TAG" -> fragment.listener = mBiometricDeviceListener
                    "BIOMETRIC_TAG" -> fragment.listener = mBiometricListener
                    else -> fragment.listener = mDefaultListener
                }
            }
            is DescriptionDialogFragment -> {
                // Description dialogs with other tags keep whatever presenter they already had.
                if (fragment.tag == "BiometricSuccessfulDialog")
                    fragment.presenter = mBiometricSuccessListener
            }
        }
    }

    companion object {
        /**
         * This is the second argument passed to the biometric-success callback.
         */
        const val INITIAL_STATE = 0
    }
}
