package my.com.calmetor.ui.security

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import my.com.calmetor.ui.home.EnterPasswordBiometricActivity
import androidx.databinding.DataBindingUtil
import my.com.calmetor.R
import my.com.calmetor.utils.StartActivity
import session.UserHolder
import session.UserPrefs
import app.databinding2.SwitchItemBinding
import app.survey2.ResendBaseActivity

class LoginAuthenticationActivity : ResendBaseActivity() {

    private lateinit var mBinding: SwitchItemBinding

    /**
     * The returned result is ignored. The switch is reset from the saved preference, so it stays
     * on only if the password and biometric set-up saved it.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            setBiometricChecked(UserPrefs.getPrefs(this).getBoolean("biometric_login_enable", false))
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_authentication)

        mBinding.iconView.setOnClickListener {
            finish()
        }
        val user =  UserHolder.user
        val userPrefs = UserPrefs.getPrefs(this)
        // Biometric login is off until the preference has been saved.
        val enableBiometric = userPrefs.getBoolean("biometric_login_enable", false)
        mBinding.switchView.isChecked = enableBiometric
        mBinding.switchView.setOnCheckedChangeListener { _, isChecked ->
            round(isChecked)
        }
    }

    private fun round(isChecked: Boolean) {
       // Turning the switch on does not keep it on; the biometric set-up decides through the result above.
       if (isChecked) activityLauncher.launch(Intent(this, EnterPasswordBiometricActivity::class.java))
        else {
           UserPrefs.setBiometricLoginEnabled(this, false)
           mBinding.switchView.setOnCheckedChangeListener(null)
           mBinding.switchView.isChecked = isChecked
           mBinding.switchView.setOnCheckedChangeListener { _, isChecked ->
               round(isChecked)
           }
       }
    }

    private fun setBiometricChecked(isChecked: Boolean) {
        // The listener is removed first, so setting the state from code does not call round again
        // and start the set-up a second time.
        mBinding.switchView.setOnCheckedChangeListener(null)
        mBinding.switchView.isChecked = isChecked
        mBinding.switchView.setOnCheckedChangeListener { _, isChecked ->
            round(isChecked)
        }
    }

    /** The names CheckedChangeHandler kind 1 uses for the launcher and the switch reset. */
    val biometricLauncher get() = activityLauncher

    fun updateState(isChecked: Boolean) = setBiometricChecked(isChecked)

    companion object : StartActivity
}
