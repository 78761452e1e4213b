/*
 * On tap, kind 0 closes PinPasswordActivity, and other kinds submit the typed password through the
 * view model and show the loading view until ResourceObserver handles the result.
 */
package app.security

import android.view.View
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import app.defect.ResourceObserver
import app.util3.ViewUtils
import my.com.calmetor.ui.security.PinPasswordActivity

class PinPasswordClickListener(private val activity: PinPasswordActivity,
        private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                activity.finish()
            }
            else -> {
                // Password check runs on the IO dispatcher within the view model's scope
                val binding = activity.mBinding
                val password = binding.edit.text.toString()
                // An empty field does nothing: no loader, no request, and the keyboard stays open.
                if (password.length > 0) {
                    binding.loadingView.visibility = View.VISIBLE
                    val viewModel = activity.mViewModel
                    val context = viewModel.viewModelScope.coroutineContext.plus(Dispatchers.IO)
                    // The liveData builder starts the block once it is observed and hands
                    // submitPin its own scope to emit results into.
                    liveData(context) { viewModel.submitPin(password, this) }
                        .observe(activity, ResourceObserver(14, activity))
                    ViewUtils.hideKeyboard(binding.edit)
                }
            }
        }
    }
}
