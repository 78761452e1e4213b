/*
 * Shows the same PIN-code form as the reset screen, backed by a PinViewModel scoped to this
 * activity. Typed input goes to the text watcher and completion handler set up in onCreate. Every
 * SimpleDialog that attaches is given the one shared PinSettingsActionListener, so its buttons
 * report back here.
 */
package my.com.calmetor.ui.security

import callback.CallbackAdapter
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.survey2.ResendBaseActivity
import app.databinding2.OtpFormBindingBase
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import handlers.ClickHandler
import my.com.calmetor.R
import app.pin.PinViewModel
import app.security.PinSettingsActionListener
import ui.simple.SimpleDialog
import app.myproperty.ui.FieldTextWatcher

class ResetPinConfirmActivity : ResendBaseActivity() {

    private val mFragmentListener = PinSettingsActionListener(this, 1)
    lateinit var mBinding: OtpFormBindingBase
    lateinit var viewModel: PinViewModel
    /**
     * This is a read-only alias for viewModel, and reading it before onCreate throws because the
     * lateinit field is still unset.
     */
    val mViewModel: PinViewModel get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pin_code)
        // The model is fetched from this activity's ViewModelStore, so the same PinViewModel
        // instance survives configuration changes.
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[PinViewModel::class.java]
        mBinding.viewModel = CallbackAdapter(21, this)

        mBinding.submitButton.isEnabled = false
        mBinding.code.addTextChangedListener(FieldTextWatcher(6, this))
        mBinding.code.setOtpCompletionListener(ClickHandler(7, this))
    }

    override fun onFragmentAttached(fragment: Fragment) {
        when (fragment) {
            is SimpleDialog -> {
                fragment.listener = mFragmentListener
            }
        }
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }
}
