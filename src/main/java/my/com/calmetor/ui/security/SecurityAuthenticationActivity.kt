/*
 * Opens the security check screen with a loading view, then picks a biometric or PIN prompt
 * depending on which mobile services the device has. pinLiveData is switch-mapped and observed,
 * and resourceLiveData is observed, each through its own SecurityAuthObserver. Only after every
 * observer and click listener is registered is pinLiveData set to true to start the flow.
 */
package my.com.calmetor.ui.security

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.switchMap
import auth.PinAuthPrompt
import app.survey2.ResendBaseActivity
import biometric.BiometricAuthenticator
import app.databinding2.LoadingGroupBinding
import com.huawei.hms.api.HuaweiApiAvailability
import androidx.databinding.DataBindingUtil
import functions.LiveDataFunction
import gms.GoogleApiAvailability
import gms.GoogleApiAvailabilityHelper
import my.com.calmetor.R
import my.com.calmetor.utils.StartActivity
import app.security.SecurityAuthObserver
import app.security.SecurityClickListener
import push.PushServiceType
import app.viewmodel.SessionViewModel
import app.tracking.TrackingHandler

class SecurityAuthenticationActivity: ResendBaseActivity() {

    /**
     * This placeholder is used until onCreate replaces it with the helper chosen from the detected
     * services.
     */
    var mAuthHelper: TrackingHandler = PinAuthPrompt(20, false)
    lateinit var mBinding: LoadingGroupBinding
    lateinit var mPropertyViewModel: SessionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_security_authentication)
        mPropertyViewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[SessionViewModel::class.java]

        mBinding.loadingView.visibility = View.VISIBLE
        mBinding.subtitleGroup.visibility = View.GONE
        // switchMap swaps in a fresh source LiveData from the function for each new pinLiveData
        // value.
        mPropertyViewModel.pinLiveData.switchMap(LiveDataFunction(8, mPropertyViewModel))
            .observe(this, SecurityAuthObserver(this, 0))

        // Detect the available mobile services once and cache the result
        if (PushServiceType.detected == null) {
            // A result of 0 counts as available, and Huawei is checked first, so a device with
            // both services is recorded as Huawei.
            PushServiceType.detected = if (HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(this) == 0) {
                PushServiceType.Huawei
            } else {
                val availability = GoogleApiAvailabilityHelper.instance
                if (availability.isGooglePlayServicesAvailable(this, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0) PushServiceType.Google else PushServiceType.NONE
            }
        }
        // Google or Huawei devices get the biometric authenticator, and NONE falls back to a PIN
        // prompt built with the field's default arguments.
        mAuthHelper = when (PushServiceType.detected) {
            PushServiceType.Huawei, PushServiceType.Google -> BiometricAuthenticator()
            else -> PinAuthPrompt(20, false)
        }
        mPropertyViewModel.resourceLiveData.observe(this, SecurityAuthObserver(this, 1))

        mBinding.image.setOnClickListener(SecurityClickListener(this, 0))
        mBinding.titleView.setOnClickListener(SecurityClickListener(this, 1))
        mBinding.subtitleView.setOnClickListener(SecurityClickListener(this, 2))
        // The title group appears only when the chosen helper reports itself available on this
        // device.
        mBinding.titleGroup.visibility = if (mAuthHelper.isAvailable(this)) View.VISIBLE else View.GONE

        // This value is written last, after the switch-mapped observer above is registered, so
        // that observer receives it.
        mPropertyViewModel.pinLiveData.value = true
    }

    companion object: StartActivity
}
