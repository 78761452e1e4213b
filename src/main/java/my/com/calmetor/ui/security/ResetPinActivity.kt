/*
 * Shows the PIN-code form for resetting a PIN and wires its input and submit button to handlers.
 * When a screen it started under request code 1031 reports success, it closes itself and passes
 * that success result on to its own caller.
 */
package my.com.calmetor.ui.security

import callback.CallbackAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.survey2.ResendBaseActivity
import app.databinding2.OtpFormBindingBase
import androidx.databinding.DataBindingUtil
import handlers.ClickHandler
import my.com.calmetor.R
import app.myproperty.ui.FieldTextWatcher

class ResetPinActivity : ResendBaseActivity() {

    lateinit var mBinding: OtpFormBindingBase

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a cancelled result, leaves this screen open.
        if (requestCode == 1031 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pin_code)
        mBinding.viewModel = CallbackAdapter(20, this)

        // The button starts disabled before any code has been typed.
        mBinding.submitButton.isEnabled = false
        mBinding.code.addTextChangedListener(FieldTextWatcher(5, this))
        mBinding.code.setOtpCompletionListener(ClickHandler(6, this))
    }
}
