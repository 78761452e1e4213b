/*
 * Runs the sign-up screen. A button click validates the form, and a form that passes opens the
 * terms dialog. Accepted terms lead to onSubmit, which fetches the messaging token and hands a
 * RegistrationModel to RegisterViewModel.signUp. Results from RegisterViewModel and LoginViewModel
 * come back through SignUpObserver instances, each built with its own integer. The choice fields
 * open ListPopupWindow lists filled from CacheManager, and selections are reported through
 * SignUpSelectionListener. onCreate sets up the binding, the view models and the observers, so the
 * other methods depend on it having run first, and the success dialog reference survives
 * recreation through the saved instance state.
 */
package my.com.calmetor.ui.login

import com.google.android.gms.tasks.TaskExecutors
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import app.cache.CacheManager
import app.login.FormSubmitListener
import app.login.LoginViewModel
import app.login.PdpaDialogFragment
import app.login.RegisterViewModel
import app.login.RegistrationModel
import app.login.ResendListener
import app.login.SignUpObserver
import app.login.SignUpSelectionListener
import app.login.SignUpSuccessfulDialog
import app.login.ViewModelDialog
import app.login.emailInput
import app.login.hideKeyboard
import app.login.localitySpinner
import app.login.mobileNoInput
import app.login.passwordInput
import app.login.prefixSpinner
import app.login.progress
import app.login.rePasswordInput
import app.login.salutationSpinner
import app.login.signUpButton
import app.login.stateSpinner
import app.login.usernameInput
import app.databinding2.FormBindingBase
import app.survey2.ResendBaseActivity
import app.util3.crossfadeViews
import app.util3.hideKeyboard
import app.util3.showSnackbar
import androidx.databinding.DataBindingUtil
import com.google.firebase.messaging.FirebaseMessaging
import java.util.regex.Pattern
import my.com.calmetor.R
import my.com.calmetor.entity.SkipTake
import my.com.calmetor.utils.StartActivity
import androidx.appcompat.widget.ListPopupWindow

class SignUpActivity: ResendBaseActivity(),
    ViewModelDialog,
    View.OnClickListener,
    FormSubmitListener,
    ResendListener
{
    // Null until onCreate sets the content view; setLoading does nothing while it is null.
    var binding: FormBindingBase? = null
    // Carried across recreation by onSaveInstanceState and onRestoreInstanceState, and saved only
    // while it is added.
    var successDialog: SignUpSuccessfulDialog? = null
    // Each popup field is replaced by a new ListPopupWindow every time its input is tapped, so it
    // always holds the most recently opened list.
    var prefixPopup: ListPopupWindow? = null
    var salutationPopup: ListPopupWindow? = null
    var statePopup: ListPopupWindow? = null
    var cityPopup: ListPopupWindow? = null
    // Both view models are assigned in onCreate; reading either before then throws
    // UninitializedPropertyAccessException.
    lateinit var viewModel: RegisterViewModel
    lateinit var loginViewModel: LoginViewModel
    // Set only by onCityChange; of the four popups, only the city popup keeps its adapter.
    internal var cityAdapter: ArrayAdapter<*>? = null

    /** The popups under the names their selection listener uses. */
    val countryCodePopup: ListPopupWindow? get() = prefixPopup
    val optionPopup: ListPopupWindow? get() = salutationPopup

    /** The view model that pages the states and cities. */
    fun skipTakeViewModel(): RegisterViewModel = viewModel

    // Passes animate on as the isEnabled argument of setLoading, which hands it to crossfadeViews.
    fun showProgress(isLoading: Boolean, animate: Boolean) = setLoading(isLoading, animate)

    /** The terms were accepted: the registration goes out. */
    override fun onTermsAccepted() = onSubmit()

    /** Offers to send the verification email again. */
    fun showForgotPassword() = showResendDialog(this)

    // Crossfades between the form container and the progress view.
    fun setLoading(isLoading: Boolean, isEnabled: Boolean) {
        val binding = binding
        if (binding != null) {
            crossfadeViews(binding.container, binding.progress, isLoading, isEnabled)
        }
    }

    // Checks the fields in a fixed order and stops at the first failure, which shows a message for
    // that field and later gives it focus; only a form that passes every check and the password
    // pattern reaches the terms dialog.
    fun validateForm() {
        val binding = binding
        val name = binding?.prefixSpinner?.text.toString().trim()
        val username = binding?.usernameInput?.text.toString().trim()
        val oldPassword = binding?.salutationSpinner?.text.toString().trim()
        val mobileNo = binding?.mobileNoInput?.text.toString().trim()
        val email = binding?.emailInput?.text.toString().trim()
        val emergencyNo = binding?.stateSpinner?.text.toString().trim()
        val ic = binding?.localitySpinner?.text.toString().trim()
        val password = binding?.passwordInput?.text.toString()
        val rePassword = binding?.rePasswordInput?.text.toString()
        // The keyboard is hidden first, whatever the outcome of the checks.
        hideKeyboard(binding?.prefixSpinner)
        var inputView: View? = null
        var showTnc = false
        when {
            TextUtils.isEmpty(name) -> {
                inputView = binding?.prefixSpinner.apply {
                    binding?.prefixSpinner?.showSnackbar(getString(R.string.person_name_empty_error))
                }
            }
            TextUtils.isEmpty(username) -> {
                inputView = binding?.usernameInput.apply {
                    binding?.usernameInput?.showSnackbar(getString(R.string.username_empty_error))
                }
            }
            TextUtils.isEmpty(mobileNo) -> {
                inputView = binding?.mobileNoInput.apply {
                    binding?.mobileNoInput?.showSnackbar(getString(R.string.mobile_no_empty_error))
                }
            }
            TextUtils.isEmpty(email) -> {
                inputView = binding?.emailInput.apply {
                    binding?.emailInput?.showSnackbar(getString(R.string.email_empty_error))
                }
            }
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> {
                inputView = binding?.emailInput.apply {
                    binding?.emailInput?.showSnackbar(getString(R.string.email_val_error))
                }
            }
            TextUtils.isEmpty(mobileNo) -> {
                inputView = binding?.mobileNoInput.apply {
                    binding?.mobileNoInput?.showSnackbar(getString(R.string.mobile_no_empty_error))
                }
            }
            TextUtils.isEmpty(password) -> {
                inputView = binding?.passwordInput.apply {
                    binding?.passwordInput?.showSnackbar(getString(R.string.empty_password_error))
                }
            }
            TextUtils.isEmpty(rePassword) -> {
                inputView = binding?.rePasswordInput.apply {
                    binding?.rePasswordInput?.showSnackbar(getString(R.string.empty_repassword_error))
                }
            }
            // The passwords are compared untrimmed, so "abc123" and "abc123 " count as different.
            rePassword != password -> {
                inputView = binding?.rePasswordInput.apply {
                    binding?.rePasswordInput?.showSnackbar(getString(R.string.duplicate_password_error))
                }
            }
            else -> if (STRONG_PASSWORD.matcher(password).matches()) {
                // Reached only when both passwords are present and equal and STRONG_PASSWORD
                // accepts them; "abc123" gets here, while "abcdef" lacks a digit and goes to the
                // dialog branch.
                showTnc = true
            } else {
                // A weak password gets a dialog with a dismiss button instead of a snackbar, and
                // the password field takes focus afterwards.
                inputView = binding?.passwordInput.apply {
                    val dialogBuilder = MaterialAlertDialogBuilder(this@SignUpActivity, 0)
                    dialogBuilder.setMessage(R.string.alphanumeric_password_error)
                    dialogBuilder.setPositiveButton(R.string.dimiss, null).show()
                }
            }
        }
        // Any earlier TnCDialog is removed in a committed transaction before a new
        // PdpaDialogFragment is shown under the same tag, so repeated taps do not stack copies.
        if (showTnc) {
            supportFragmentManager.beginTransaction().run {
                val prev = supportFragmentManager.findFragmentByTag("TnCDialog")
                if (prev != null) {
                    remove(prev)
                }
                this.commit()
            }.let {
                PdpaDialogFragment().show(supportFragmentManager, "TnCDialog")
            }
        } else {
            // On failure the field picked above takes focus; inputView stays null only when
            // binding is null.
            inputView?.requestFocus()
        }
    }

    override fun onDismiss() {
    }

    // Goes back to the login screen through LoginActivity.restart.
    override fun onLoginClick() {
        LoginActivity.restart(this)
    }

    // Reads every field right away, so the values sent are those at submit time even though the
    // token arrives later.
    override fun onSubmit() {
        val binding = binding
        val name = binding?.prefixSpinner?.text.toString().trim()
        val username = binding?.usernameInput?.text.toString().trim()
        val oldPassword = binding?.salutationSpinner?.text.toString().trim()
        val mobileNo = binding?.mobileNoInput?.text.toString().trim()
        val email = binding?.emailInput?.text.toString().trim()
        val emergencyNo = binding?.stateSpinner?.text.toString().trim()
        val ic = binding?.localitySpinner?.text.toString().trim()
        val password = binding?.passwordInput?.text.toString()
        // Only one of the two listeners below can run for this task, so each submit calls signUp
        // at most once.
        val task = FirebaseMessaging.getInstance().token
        // Success is delivered on the main thread and puts the token into deviceToken.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD) {
            val user = RegistrationModel().apply {
                this.personName = name
                this.userName = username
                this.mobileNumber = mobileNo
                this.emailAddress = email
                this.emergencyNumber = emergencyNo
                this.password = password
                this.likePassword = oldPassword
                this.ic = ic
                this.deviceToken = it
            }
            viewModel.signUp(user)
        }
        task.addOnFailureListener {
            // Without a device token the sign up still goes through
            val user = RegistrationModel().apply {
                this.personName = name
                this.userName = username
                this.mobileNumber = mobileNo
                this.emailAddress = email
                this.emergencyNumber = emergencyNo
                this.password = password
                this.likePassword = oldPassword
                this.ic = ic
            }
            viewModel.signUp(user)
        }
    }

    // Publishes the trimmed email through LoginViewModel.forgotPasswordEmail; setting value means
    // this must run on the main thread.
    override fun onForgotPassword() {
        binding?.emailInput!!.hideKeyboard()
        val email = binding?.emailInput?.text.toString().trim()
        loginViewModel.forgotPasswordEmail.value = email
    }

    // Matches the clicked view by identity against the bound views; a null view or any other view
    // is ignored.
    override fun onClick(view: View?) {
        when {
            view != null && view == binding?.signUpButton -> {
                validateForm()
            }
            view != null && view == binding?.salutationSpinner -> {
                onSalutationChange(view)
            }
            view != null && view == binding?.prefixSpinner -> {
                onPrefixChange(view)
            }
            view != null && view == binding?.stateSpinner -> {
                onStateChange(view)
            }
            view != null && view == binding?.localitySpinner -> {
                onCityChange(view)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the listeners below, since each is attached through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.close_white_24)
        // The sign-up button uses a lambda that forwards to onClick, while the other views
        // register the activity itself; both paths end in the same dispatch.
        binding?.signUpButton?.setOnClickListener { onClick(it) }
        binding?.salutationSpinner?.setOnClickListener(this)
        binding?.prefixSpinner?.setOnClickListener(this)
        binding?.stateSpinner?.setOnClickListener(this)
        binding?.localitySpinner?.setOnClickListener(this)
        viewModel = ViewModelProvider(this)[RegisterViewModel::class.java]
        loginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        // Each LiveData gets its own SignUpObserver, told apart only by the integer passed with
        // the activity.
        viewModel.registerResult.observe(this, SignUpObserver(this, 3))
        viewModel.skipTakeResult.observe(this, SignUpObserver(this, 1))
        viewModel.resourceResult.observe(this, SignUpObserver(this, 0))
        loginViewModel.passwordState.observe(this, SignUpObserver(this, 4))
        // Cached lists are not fetched again: states are requested starting from SkipTake(0, 15),
        // and the salutation and prefix results are observed, only when their cached list is null
        // or empty.
        val cache = CacheManager.instance
        val stateList = cache.getStateList(this)
        if (stateList == null || stateList.size <= 0) {
            viewModel.setSkipTake(SkipTake(0, 15))
        }
        val salutationList = cache.getSalutationList(this)
        if (salutationList == null || salutationList.size <= 0) {
            viewModel.surveyResult.observe(this, SignUpObserver(this, 2))
        }
        val prefixList = cache.getCountryCodeList(this)
        if (prefixList == null || prefixList.size <= 0) {
            viewModel.filterResult.observe(this, SignUpObserver(this, 5))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only an added dialog goes into the bundle, since FragmentManager.putFragment rejects a
        // fragment that is not currently in the manager.
        successDialog.let {
            if (it != null) {
                if (it.isAdded) {
                    supportFragmentManager.putFragment(outState, "SignUpSuccessfulDialog", it)
                }
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Gives null when no dialog was saved, so successDialog is then reset to null.
        val dialog = supportFragmentManager.getFragment(savedInstanceState, "SignUpSuccessfulDialog") as SignUpSuccessfulDialog?
        successDialog = dialog
    }

    // The home button closes the screen and still falls through to super, whose result is
    // returned.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    // Builds a fresh popup each time from a copy of the cached salutations, empty when the cache
    // has none, and wires SignUpSelectionListener with 2; the listener reaches it through
    // optionPopup.
    fun onSalutationChange(view: View) {
        val layout = android.R.layout.simple_list_item_1
        val items = CacheManager.instance.getSalutationList(this)?.toMutableList() ?: mutableListOf()
        val popup = ListPopupWindow(this)
        salutationPopup = popup
        popup.anchorView = view
        val adapter = ArrayAdapter(view.context, layout, items)
        popup.setAdapter(adapter)
        salutationPopup?.setOnItemClickListener(SignUpSelectionListener(this, 2))
        salutationPopup?.show()
    }

    // Same pattern for the prefixes with 1; the listener reaches this popup through
    // countryCodePopup.
    fun onPrefixChange(view: View) {
        val layout = android.R.layout.simple_list_item_1
        val items = CacheManager.instance.getCountryCodeList(this)?.toMutableList() ?: mutableListOf()
        val popup = ListPopupWindow(this)
        prefixPopup = popup
        popup.anchorView = view
        val adapter = ArrayAdapter(view.context, layout, items)
        popup.setAdapter(adapter)
        prefixPopup?.setOnItemClickListener(SignUpSelectionListener(this, 1))
        prefixPopup?.show()
    }

    // Uses the cached state list itself rather than a copy; with none cached, the popup opens
    // empty.
    fun onStateChange(view: View) {
        val layout = android.R.layout.simple_list_item_1
        val items = CacheManager.instance.getStateList(this) ?: ArrayList()
        val adapter = ArrayAdapter(view.context, layout, items)
        val popup = ListPopupWindow(this)
        statePopup = popup
        popup.anchorView = view
        popup.setAdapter(adapter)
        statePopup?.setOnItemClickListener(SignUpSelectionListener(this, 3))
        statePopup?.show()
    }

    // Like onStateChange, but also keeps the adapter in cityAdapter.
    fun onCityChange(view: View) {
        val layout = android.R.layout.simple_list_item_1
        val items = CacheManager.instance.getCityList(this) ?: ArrayList()
        val popup = ListPopupWindow(this)
        cityPopup = popup
        popup.anchorView = view
        val adapter = ArrayAdapter(view.context, layout, items)
        cityAdapter = adapter
        cityPopup?.setAdapter(adapter)
        cityPopup?.setOnItemClickListener(SignUpSelectionListener(this, 0))
        cityPopup?.show()
    }

    // SignUpActivity.start, which ProfileEventHandler calls, comes from StartActivity.
    companion object : StartActivity {
        /**
         * Requires at least six characters, at least one digit and one ASCII letter, no
         * whitespace, and only characters from the final set: "abc123" passes, "abc 123" fails on
         * the space, and "123456" fails for want of a letter.
         */
        val STRONG_PASSWORD: Pattern = Pattern.compile("^(?=^.{6,}\$)(?=.*\\d)(?=.*[a-zA-Z])(?!.*\\s)[0-9a-zA-Z*$-+?_@~,#&=!%{(^)}'.]*$")
    }
}
