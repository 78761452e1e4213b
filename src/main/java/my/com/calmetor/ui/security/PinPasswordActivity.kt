/*
 * Password entry screen with one text field and two click targets, each wired to a listener built
 * from this activity, plus a PinViewModel kept for them. It closes itself only when an OK result
 * for request 1020 comes back, passing RESULT_OK up to its own caller.
 */
package my.com.calmetor.ui.security

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.survey2.ResendBaseActivity
import app.databinding2.EditImageBinding
import my.com.calmetor.R
import app.pin.PinViewModel
import app.security.PinPasswordClickListener
import app.myproperty.ui.FieldTextWatcher

class PinPasswordActivity : ResendBaseActivity() {
    lateinit var mBinding: EditImageBinding

    lateinit var viewModel: PinViewModel
    val mViewModel: PinViewModel get() = viewModel

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, including a cancelled 1020, leaves this screen open.
        if (requestCode == 1020 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
            return
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pin_password)
        viewModel = ViewModelProvider(this)[PinViewModel::class.java]
        mBinding.edit.addTextChangedListener(FieldTextWatcher(4, this))
        mBinding.imageView.setOnClickListener(PinPasswordClickListener(this, 0))
        mBinding.button.setOnClickListener(PinPasswordClickListener(this, 1))
    }
}
