/*
 * Code entry screen whose field, text watcher, completion handler and timer link are all bound to
 * this activity in onCreate, along with a PinViewModel. Its only result handling is for request
 * 1234: whatever comes back, it ends with RESULT_OK and the from_forget_pin extra.
 */
package my.com.calmetor.ui.security

import callback.CallbackAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.survey2.ResendBaseActivity
import app.databinding2.OtpFormBindingBase
import my.com.calmetor.R
import otp.OtpCompletedHandler
import app.pin.PinViewModel
import app.property.detail.ClickHandler
import app.myproperty.ui.FieldTextWatcher
import androidx.fragment.app.Fragment
import my.com.calmetor.utils.StartActivity

class PinCodeVerificationActivity : ResendBaseActivity() {
    lateinit var viewModel: PinViewModel

    lateinit var mBinding: OtpFormBindingBase

    /** The names the binding's and the resend handler's code read. */
    val mPinCodeViewModel: PinViewModel get() = viewModel
    val binding: OtpFormBindingBase get() = mBinding

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1234) {
            // The extra lets callers such as MyPropertyAuthenticationActivity tell this forgot-PIN
            // ending apart from a normal verification and skip their follow-up steps.
            setResult(Activity.RESULT_OK, Intent().putExtra("from_forget_pin", true))
            finish()
            return
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pin_code)
        viewModel = ViewModelProvider(this)[PinViewModel::class.java]
        // The layout's viewModel variable is bound to a CallbackAdapter, not to the PinViewModel
        // above.
        mBinding.viewModel = CallbackAdapter(19, this)
        mBinding.code.addTextChangedListener(FieldTextWatcher(3, this))
        mBinding.code.setOtpCompletionListener(OtpCompletedHandler(5, this))
        mBinding.timerText.setOnClickListener(ClickHandler(16, this))
        mBinding.timerText.visibility = View.VISIBLE
    }

    companion object : StartActivity {
        /**
         * The fragment reads the result under request code 1021.
         */
        fun startForResult(fragment: Fragment) =
            fragment.startActivityForResult(startIntent(fragment.requireContext()), 1021)
    }
}
