/*
 * Screen holding a single PIN switch whose starting state needs both the PIN flag and a non-empty
 * secondary token in UserPrefs. Clicks, toggles and touches go to listener objects built with this
 * activity, and dialogs get fragmentListener. OK results under 1020 or 1002 turn the switch on and
 * close the screen.
 */
package my.com.calmetor.ui.security

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.survey2.ResendBaseActivity
import app.databinding2.SettingsBindingBase
import ui.simple.SimpleDialog
import app.ui.listener.CheckedChangeHandler
import my.com.calmetor.R
import app.pin.PinViewModel
import app.security.PinSettingsActionListener
import app.security.PinSettingsClickListener
import session.UserPrefs
import app.ui.touch.TouchDispatchListener

class PinCodeSettingsActivity : ResendBaseActivity() {
    override fun onAttachFragment(fragment: Fragment) {
        // Every SimpleDialog, including one restored after recreation, gets the same listener.
        if (fragment is SimpleDialog) {
            fragment.listener = fragmentListener
        }
    }

    lateinit var viewModel: PinViewModel
    val mViewModel: PinViewModel get() = viewModel

    val fragmentListener = PinSettingsActionListener(this, 0)

    lateinit var mBinding: SettingsBindingBase

    override fun onResume() {
        super.onResume()
        // The switch is enabled again each time the screen returns to the foreground.
        mBinding.switchView.isEnabled = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1020) {
            if (requestCode == 1020 && resultCode == Activity.RESULT_OK) {
                mBinding.switchView.isChecked = true
                finish()
            } else {
                // A non-OK 1020 result unchecks the switch only when its data carries TYPE 0; with
                // no data or any other TYPE the switch keeps its state.
                val type = data?.getIntExtra("TYPE", -1)
                if (type != null && type == 0) {
                    mBinding.switchView.isChecked = false
                }
            }
        }

        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            mBinding.switchView.isChecked = true
            finish()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pin_code_settings)
        viewModel = ViewModelProvider(this)[PinViewModel::class.java]
        mBinding.iconImage.setOnClickListener(PinSettingsClickListener(this, 0))
        mBinding.labelText.setOnClickListener(PinSettingsClickListener(this, 1))
        mBinding.switchView.setOnCheckedChangeListener(CheckedChangeHandler(this, 2))
        mBinding.switchView.setOnTouchListener(TouchDispatchListener(1, this))
        // Unlike the listener-last order elsewhere, this runs after CheckedChangeHandler is
        // attached, so a true value reaches that handler.
        mBinding.switchView.isChecked = UserPrefs.isPinCodeEnabled(this) && !UserPrefs.getSecondaryToken(this).isNullOrEmpty()
    }
}
