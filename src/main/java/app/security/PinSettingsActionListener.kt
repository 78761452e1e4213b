/*
 * Confirm and cancel callbacks chosen by kind. Kind 0 serves PinCodeSettingsActivity: confirm
 * reloads the PIN state on the IO dispatcher and cancel restores the switch. Any other kind
 * confirms on ResetPinConfirmActivity.
 */
package app.security

import android.app.Activity
import android.view.View
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import app.defect.ResourceObserver
import app.survey2.ResendBaseActivity
import my.com.calmetor.ui.security.PinCodeSettingsActivity
import my.com.calmetor.ui.security.ResetPinConfirmActivity
import ui.simple.DescriptionPresenter

class PinSettingsActionListener(private val target: ResendBaseActivity,
                                private val kind: Int) : DescriptionPresenter {

    override fun onConfirm() {
        when (kind) {
            0 -> {
                // target must be the activity that matches kind, otherwise the cast throws
                // ClassCastException.
                val activity = target as PinCodeSettingsActivity
                activity.mBinding.loadingView.visibility = View.VISIBLE
                val viewModel = activity.mViewModel
                val context = viewModel.viewModelScope.coroutineContext.plus(Dispatchers.IO)
                liveData(context) { viewModel.loadPinState(this) }
                    .observe(activity, ResourceObserver(13, activity))
                // The switch is re-enabled as soon as the load starts, not when its result
                // arrives.
                activity.mBinding.switchView.isEnabled = true
            }
            else -> {
                val activity = target as ResetPinConfirmActivity
                // RESULT_OK tells the launching screen the reset was confirmed.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }

    override fun onCancel() {
        when (kind) {
            0 -> {
                val activity = target as PinCodeSettingsActivity
                // Puts the switch back on and re-enables it; cancel does nothing for other kinds.
                activity.mBinding.switchView.isChecked = true
                activity.mBinding.switchView.isEnabled = true
            }
        }
    }
}
