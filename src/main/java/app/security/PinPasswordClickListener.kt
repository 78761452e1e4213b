package app.security

import android.view.View
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.coroutine.AppDispatchers
import app.defect.ResourceObserver
import com.google.android.gms.internal.measurement.f2_2
import my.com.calmetor.ui.security.PinPasswordActivity

/**
 * kind 0 closes the screen. Other kinds submit the entered PIN.
 */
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
                val password = f2_2.r(binding.edit)
                // Empty input does nothing: the loading view stays hidden and no request starts.
                if (password.length > 0) {
                    binding.loadingView.visibility = View.VISIBLE
                    val viewModel = activity.mViewModel
                    val context = AppDispatchers.io.plus(viewModel.viewModelScope.coroutineContext)
                    // The response goes to ResourceObserver kind 14 and is tied to the activity's
                    // lifecycle.
                    liveData(context) { viewModel.submitPin(password, this) }
                        .observe(activity, ResourceObserver(14, activity))
                    // This runs right after observe is set up, before any result arrives.
                    f2_2.s(binding.edit)
                }
            }
        }
    }
}
