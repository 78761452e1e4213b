/*
 * Collects a new PIN and passes it to VerifySecondPinActivity for confirmation. Submit is enabled
 * only while the field holds six numeric characters. Completing the field opens the confirmation
 * screen, and an OK result from it makes this activity return OK with its own starting intent and
 * close.
 */
package my.com.calmetor.ui.security

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import my.com.calmetor.R
import app.databinding2.OtpFormBindingBase
import app.survey2.ResendBaseActivity
import callback.CallbackAdapter

@Suppress("SpellCheckingInspection")
class CreatePinCodeActivity : ResendBaseActivity() {

    companion object {

        const val DEFAULT_VALUE = 0
    }

    lateinit var mBinding: OtpFormBindingBase


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1031 is the request code used for the confirmation screen below; any other outcome
        // leaves this screen open for another entry.
        if (requestCode == 1031 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pin_code)
        mBinding.viewModel = CallbackAdapter(18, this)
        // Starts disabled, since the text listener only runs once the text changes.
        mBinding.submitButton.isEnabled = false
        mBinding.code.doAfterTextChanged { text ->
            val pin = text.toString()
            // Exactly 6 characters that parse as a number: "012345" enables submit, but "12a456" or
            // "12345" does not.
            val isComplete = pin.length == 6 && pin.toIntOrNull() != null
            mBinding.submitButton.isEnabled = isComplete
        }

        mBinding.code.setOtpCompletionListener { pin ->
            // The entered PIN is confirmed on the next screen
            val confirmIntent = Intent(this, VerifySecondPinActivity::class.java)
            confirmIntent.putExtra("CODE", pin)
            // Forwards the TYPE extra this activity was started with, or 0 when it is absent.
            confirmIntent.putExtra("TYPE", intent.getIntExtra("TYPE", 0))
            startActivityForResult(confirmIntent, 1031)
        }
    }
}
