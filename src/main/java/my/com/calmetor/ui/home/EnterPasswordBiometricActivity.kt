/*
 * Sign-in screen that offers biometric authentication first, with a password form as the
 * alternative. onCreate sets up the data binding and LoginViewModel, wires the avatar and save
 * buttons, chooses an authenticator from the detected mobile services, starts its session and
 * observes loginState. mBinding and viewModel are lateinit and only set in onCreate, so any method
 * using them must run after it. Dialogs get their listeners by tag in onAttachFragment.
 */
package my.com.calmetor.ui.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.home.BiometricAuthCallback
import auth.PinAuthPrompt
import app.survey2.ResendBaseActivity
import biometric.BiometricAuthenticator
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability
import app.databinding2.ImageFormBinding2
import app.defect.ResourceObserver
import ui.simple.SimpleDialog
import app.ui.home.DescriptionDialogFragment
import app.login.LoginViewModel
import app.ui.home.BiometricPasswordClickListener
import my.com.calmetor.R
import push.PushServiceType
import session.UserPrefs
import app.tracking.TrackingHandler
import app.util3.crossfadeViews
import app.util3.ViewUtils.showSnackbar

class EnterPasswordBiometricActivity : ResendBaseActivity() {

    /**
     * Inflated in onCreate, so touching it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ImageFormBinding2
    lateinit var viewModel: LoginViewModel

    /**
     * Only a default: onCreate always replaces it before startSession runs.
     */
    var authenticator: TrackingHandler = PinAuthPrompt()

    /**
     * Runs on every fragment attach, including dialogs the framework recreates after a
     * configuration change, so listeners are set again by tag instead of only when the dialog is
     * first shown.
     */
    override fun onAttachFragment(fragment: Fragment) {
        when (fragment) {
            is SimpleDialog -> {
                if (fragment.tag == BIOMETRIC_DEVICE_TAG) {
                    fragment.listener = biometricDeviceCallback
                }
            }
            is DescriptionDialogFragment -> {
                if (fragment.tag == "BiometricSuccessfulDialog") {
                    fragment.presenter = biometricSuccessCallback
                }
            }
        }
    }


    fun showInitialState() {
        showSnackbar(mBinding.nameInput, getString(R.string.invalid_drawing_coordinate))

        // The stored session is cleared before the form is shown again, so a failed attempt leaves
        // no partial login behind.
        UserPrefs.clearSession(this)
        setLoadingVisible(visible = true, animate = true)
    }

    /** The loading state as the login result's observer sets it: visible is the form's side. */
    fun updateProgressState(visible: Boolean, animate: Boolean) = setLoadingVisible(visible, animate)

/**
 * Gives crossfadeViews both the content layout and the progress container, so one flag picks which
 * of the two is on screen.
 */
fun setLoadingVisible(visible: Boolean, animate: Boolean) {
        crossfadeViews(mBinding.contentLayout, mBinding.progressContainer, visible, animate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {


        super.onCreate(savedInstanceState)
        mBinding= DataBindingUtil.setContentView(this,R.layout.activity_enter_password_biometric)





        viewModel=ViewModelProvider(this).get(LoginViewModel::class.java)


        mBinding.avatarImage.setOnClickListener {
            BiometricPasswordClickListener(this, BiometricPasswordClickListener.CANCEL).onClick(it)
        }

        mBinding.saveButton.setOnClickListener {
            BiometricPasswordClickListener(this, 1).onClick(it)
        }

        // Detect the available mobile services once and cache the result
        if (PushServiceType.detected == null) {
            // Huawei is checked before Google, so a device reporting both gets Huawei. Both calls
            // return 0 for success, so a device with only Play services fails the first check and
            // becomes Google.
            PushServiceType.detected = if (HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(this) == 0) {
                PushServiceType.Huawei
            } else if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == 0) {
                PushServiceType.Google
            } else {
                PushServiceType.NONE
            }
        }
        // The cached value lives in PushServiceType, so later activities skip detection.
        val pushServiceType = PushServiceType.detected
        // Only Huawei gets BiometricAuthenticator. Google and NONE both use PinAuthPrompt.
        when (pushServiceType) {
            PushServiceType.Huawei -> {
                authenticator = BiometricAuthenticator()
            }
            else -> {
                authenticator = PinAuthPrompt()
            }
        }
        val title = getString(R.string.bioauth_prompt_title)
        val subTitle =  getString(R.string.bioauth_prompt_subtitle)
        val cancel = getString(R.string.cancel)

        // Started only after the authenticator has been chosen. Otherwise the default
        // PinAuthPrompt would always be used.
        authenticator.startSession(this, title, subTitle, cancel, BiometricAuthCallback(0, this))
        // The activity is the lifecycle owner, so results are delivered only while it is started.
        viewModel.loginState.observe(this, ResourceObserver(3, this))

    }

    private val biometricDeviceCallback = object : SimpleDialog.Listener {
        override fun onSubmit() {
            // Submitting the device dialog opens the system fingerprint enrollment screen.
            try {
                val intent = Intent(android.provider.Settings.ACTION_FINGERPRINT_ENROLL)
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No enrollment screen on this device
            }
        }
        override fun onDismiss() {}
    }

    private val biometricSuccessCallback = object : DescriptionDialogFragment.Listener {
        // dataString is ignored. Confirming the success dialog returns RESULT_OK to the caller and
        // closes the screen.
        override fun onSubmitClick(dataString: String?) {
            setResult(RESULT_OK)
            finish()
        }

        override fun onIconClick() {}
    }

    companion object {
        /**
         * Must match the tag used when the device dialog is shown, or onAttachFragment will not
         * attach its listener.
         */
        private const val BIOMETRIC_DEVICE_TAG = "BIOMETRIC_DEVICE_TAG"
        private val DEFAULT_FLAG = 0
    }
}
