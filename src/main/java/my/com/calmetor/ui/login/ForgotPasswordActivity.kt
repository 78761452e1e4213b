/*
 * Runs the forgot-password screen. onCreate binds the layout, creates a ForgotPasswordViewModel
 * and a LoginViewModel, and attaches a ForgotPasswordObserver to a state stream of each. onSubmit
 * passes the typed email to loginViewModel, and setLoading swaps the form container for the frame
 * layout. A ForgotPasswordDialogFragment reference is kept in dialog and carried through the
 * saved-instance bundle, so onCancel can still dismiss it after the activity is recreated.
 */
package my.com.calmetor.ui.login

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding2.ProfileFormBinding2
import app.login.ForgotPasswordDialogFragment
import app.login.ForgotPasswordObserver
import app.login.ForgotPasswordViewModel
import app.login.LoginViewModel
import app.login.ResendListener
import app.login.ViewModelDialog
import app.peldezo.MultiClickListener
import app.survey2.ResendBaseActivity
import app.util3.ViewUtils
import my.com.calmetor.R
import my.com.calmetor.utils.StartActivity

class ForgotPasswordActivity : ResendBaseActivity(), ViewModelDialog, ResendListener {
    lateinit var viewModel: ForgotPasswordViewModel
    lateinit var loginViewModel: LoginViewModel
    lateinit var binding: ProfileFormBinding2
    var dialog: ForgotPasswordDialogFragment? = null

    fun setLoading(isLoading: Boolean, animate: Boolean) {
        ViewUtils.crossfadeViews(binding.layoutContainer, binding.frameLayout, isLoading, animate)
    }

    override fun onDismissed() {

    }


    override fun onCancel() {
        dialog?.dismiss()
        finish()
    }

    /**
     * Hides the keyboard, trims whitespace from both ends of the text and publishes it to
     * loginViewModel.passwordLiveData. An empty field is published as an empty string.
     */
    override fun onSubmit() {
        ViewUtils.hideKeyboard(binding.editText)
        var email = binding.editText.text.toString().trim()
        loginViewModel.passwordLiveData.value = email
    }

    /** The account is not verified yet (error AC01): offers to send the verification email again. */
    fun showAccountError(listener: ResendListener) = showResendDialog(listener)

    companion object : StartActivity {}

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // binding is assigned first because setLoading and onSubmit read this lateinit property
        // and would throw if it were still unset.
        binding = DataBindingUtil.setContentView<ProfileFormBinding2>(this, R.layout.activity_forgot_password)

        viewModel = ViewModelProvider(this)[ForgotPasswordViewModel::class.java]
        loginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        viewModel.state.observe(this, ForgotPasswordObserver(this, 1))

        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
        getSupportActionBar()?.setHomeAsUpIndicator(R.drawable.promo_close)

        // The email is checked, then sent as a forgot-password request.
        binding.enquireButton.setOnClickListener(MultiClickListener(8, this))

        loginViewModel.passwordState.observe(this, ForgotPasswordObserver(this, 0))

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        // The home case falls through as well, so the result is always whatever the superclass
        // returns.
        return super.onOptionsItemSelected(item)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The key must match the one in onSaveInstanceState exactly, including the leading space.
        // If the entry is missing or holds another fragment type, dialog stays null.
        dialog =
            supportFragmentManager.getFragment(savedInstanceState, " ForgotPasswordDialog") as? ForgotPasswordDialogFragment
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        dialog?.let {
            // putFragment only accepts a fragment that the manager currently holds, so a dialog
            // that is not added is not saved.
            if (it.isAdded?:false) {
                supportFragmentManager.putFragment(outState, " ForgotPasswordDialog", it)
            }
        }
    }
}
