/*
 * Settings screen with two switches, one for biometric sign-in and one for the PIN, kept in step
 * with UserPrefs. onCreate picks an authenticator (BiometricAuthenticator when Huawei services are
 * found, otherwise PinAuthPrompt), starts its session and wires the listeners. The PIN and
 * verification steps run as child screens whose results come back through onActivityResult by
 * request code. The update methods detach each switch listener before setting its state, and
 * dialogs get their listener by tag in onAttachFragment.
 */
package my.com.calmetor.ui.security

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.tracking.TrackingHandler
import app.survey2.ResendBaseActivity
import biometric.BiometricAuthenticator
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability
import app.databinding2.SettingsBaseBinding
import ui.simple.SimpleDialog
import app.dialog.DialogHelper
import app.ui.home.BiometricAuthCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import my.com.calmetor.R
import my.com.calmetor.utils.StartActivity
import app.defect.ResourceObserver
import app.pin.PinViewModel
import pin.PinViewModelBlock
import prompt.PinAuthPrompt
import push.PushServiceType
import app.security.AuthClickListener
import app.security.AuthSwitchListener
import app.security.DelayedHideCoroutine
import app.security.SecurityNavigator
import session.UserPrefs

class MyPropertyAuthenticationActivity : ResendBaseActivity() {

    /**
     * Runs for each attached fragment, including dialogs restored after recreation, so every
     * SimpleDialog regains a listener: the one tagged BIOMETRIC_DEVICE_TAG gets biometricListener
     * and any other gets passcodeListener.
     */
    override fun onAttachFragment(fragment: Fragment) {
        if (fragment is SimpleDialog) {
            if (fragment.tag == "BIOMETRIC_DEVICE_TAG") {
                fragment.listener = biometricListener
            } else {
                fragment.listener = passcodeListener
            }
        }
    }

    lateinit var mViewModel: PinViewModel

    lateinit var mBinding: SettingsBaseBinding

    val biometricListener = SecurityNavigator(this, 0)

    val passcodeListener = SecurityNavigator(this, 1)

    /**
     * This value only holds until onCreate, which replaces it with the strategy for the detected
     * services provider.
     */
    var authStrategy: TrackingHandler = PinAuthPrompt(20, false)

    fun updateBiometricVisibility() {
        // The biometric group shows only when the strategy reports availability and a PIN is
        // already enabled; with no PIN it stays hidden even on capable hardware.
        val visibility = if (authStrategy.isAvailable(this) && UserPrefs.isPinCodeEnabled(this)) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mBinding.group.visibility = visibility
    }

    fun updateBiometricSwitch(checked: Boolean) {
        // Setting isChecked fires the change listener, so it is removed first and reattached
        // after; otherwise a code-driven update would act like a user toggle.
        mBinding.primarySwitch.setOnCheckedChangeListener(null)
        mBinding.primarySwitch.isChecked = checked
        mBinding.primarySwitch.setOnCheckedChangeListener(AuthSwitchListener(this, 1))
    }

    /** The PIN switch as the disable result sets it back (see updatePinSwitch). */
    fun setAuthenticateEnabled(enabled: Boolean) = updatePinSwitch(enabled)

    fun setLoading(loading: Boolean) {
        mBinding.progressView.visibility = if (loading) View.VISIBLE else View.GONE
    }

    fun updatePinSwitch(checked: Boolean) {
        mBinding.secondSwitch.setOnCheckedChangeListener(null)
        mBinding.secondSwitch.isChecked = checked
        mBinding.secondSwitch.setOnCheckedChangeListener(AuthSwitchListener(this, 0))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each branch handles only RESULT_OK without the from_forget_pin extra, which
        // PinCodeVerificationActivity adds when its forgot-PIN path ends; for example, 1021 with
        // that extra skips here, fails the 1020 test and changes nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 1021) {
            if (data == null || !data.hasExtra("from_forget_pin")) {
                if (authStrategy.isEnabled(this)) {
                    mBinding.progressView.visibility = View.VISIBLE
                    mViewModel.viewModelScope.launch(block = DelayedHideCoroutine(this))
                } else {
                    // Without an enabled strategy a non-cancellable dialog appears, and its tag is
                    // what makes onAttachFragment give it biometricListener.
                    DialogHelper.showDialog(supportFragmentManager,
                            title = getString(R.string.attention),
                            message = getString(R.string.msg_settings_mydevice),
                            allowCancel = false,
                            positiveText = getString(R.string.text_settings),
                            negativeText = getString(R.string.text_cancel),
                            positive = null,
                            tag = "BIOMETRIC_DEVICE_TAG"
                    )
                }
                return
            }
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 1022) {
            if (data == null || !data.hasExtra("from_forget_pin")) {
                val intent = Intent(this, CreatePinCodeActivity::class.java)
                intent.putExtra("TYPE", 1)
                // The OK result of this PIN creation returns under 1020 and is handled at the end
                // of this method.
                startActivityForResult(intent, 1020)
                return
            }
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 1024) {
            if (data == null || !data.hasExtra("from_forget_pin")) {
                mBinding.progressView.visibility = View.VISIBLE
                // The block runs on the IO dispatcher within the view model's scope, so it is
                // cancelled with the view model, and ResourceObserver gets its results while this
                // activity is started.
                liveData(mViewModel.viewModelScope.coroutineContext + Dispatchers.IO, block = PinViewModelBlock(mViewModel))
                        .observe(this, ResourceObserver(12, this))
                return
            }
        }
//        set pin
        if (requestCode == 1020 && resultCode == Activity.RESULT_OK) {
            updateBiometricVisibility()
            // The switch is on if either the biometric property flag or the PIN flag is set, the
            // same rule onCreate uses.
            updatePinSwitch(UserPrefs.isBiometricPropertyEnabled(this) || UserPrefs.isPinCodeEnabled(this))
            mBinding.secondGroup.visibility = View.VISIBLE
            return
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_property_authentication)
        mViewModel = ViewModelProvider(this)[PinViewModel::class.java]
        mBinding.iconView.setOnClickListener(AuthClickListener(this, 0))
        // Each initial isChecked is set before its listener is attached, so setting the first
        // state does not reach AuthSwitchListener.
        mBinding.secondSwitch.isChecked = UserPrefs.isBiometricPropertyEnabled(this) || UserPrefs.isPinCodeEnabled(this)
        mBinding.secondGroup.visibility = if (UserPrefs.isPinCodeEnabled(this)) View.VISIBLE else View.GONE
        mBinding.secondSwitch.setOnCheckedChangeListener(AuthSwitchListener(this, 0))
        mBinding.labelView.setOnClickListener(AuthClickListener(this, 1))
        // Detect the available mobile services provider once and cache it
        if (PushServiceType.detected == null) {
            // Both checks return 0 (ConnectionResult success) when the services are usable, and
            // Huawei is tried first, so a device with both gets Huawei.
            PushServiceType.detected = if (HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(this) == 0) {
                PushServiceType.Huawei
            } else if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == 0) {
                PushServiceType.Google
            } else {
                PushServiceType.NONE
            }
        }
        val serviceType = PushServiceType.detected
        authStrategy = when (serviceType) {
            PushServiceType.Huawei -> BiometricAuthenticator()
            else -> PinAuthPrompt(20, false)
        }
        updateBiometricVisibility()
        mBinding.primarySwitch.isChecked = UserPrefs.isBiometricPropertyEnabled(this)
        val title = getString(R.string.authentication)
        val description = getString(R.string.authentication_use_biometric)
        val cancel = getString(R.string.cancel)
        val callback = BiometricAuthCallback(3, this)
        // A session starts on every creation, with localized title, description and cancel text,
        // reporting back through BiometricAuthCallback.
        authStrategy.startSession(this, title, description, cancel, callback)
        mBinding.primarySwitch.setOnCheckedChangeListener(AuthSwitchListener(this, 1))
    }

    companion object : StartActivity
}
