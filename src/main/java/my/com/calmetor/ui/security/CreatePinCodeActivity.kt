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

@Suppress("SpellCheckingInspection")
class CreatePinCodeActivity : ResendBaseActivity() {

    companion object {

        const val DEFAULT_VALUE = 0
    }

    private lateinit var mBinding: OtpFormBindingBase


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1031 is the confirm screen's request code. This screen returns OK only after the PIN is
        // confirmed there, and then closes.
        if (requestCode == 1031 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_pin_code)
        mBinding.clickListener = View.OnClickListener { finish() }
        mBinding.submitButton.isEnabled = false
        mBinding.code.doAfterTextChanged { text ->
            val pin = text.toString()
            // Exactly 4 characters that parse as a number: "0123" enables submit, but "12a4" or
            // "123" does not.
            val isComplete = pin.length == 4 && pin.toIntOrNull() != null
            mBinding.submitButton.isEnabled = isComplete
        }

        mBinding.code.setOtpCompletionListener { pin ->
            // The entered PIN is confirmed on the next screen
            val confirmIntent = Intent(this, ConfirmPinCodeActivity::class.java)
            confirmIntent.putExtra("pin", pin)
            startActivityForResult(confirmIntent, 1031)
        }
    }
}
