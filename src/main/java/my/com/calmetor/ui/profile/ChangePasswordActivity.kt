/*
 * Lets the user replace the account password by checking three trimmed fields in a fixed order and
 * handing only input that passes every check to the view model as an UpdatePassword. onCreate
 * inflates the layout and gets the ProfileInfoViewModel, and it must run before onClick or the
 * progress methods because both read the lateinit binding. onClick either publishes the request on
 * viewModel.updatePassword or focuses the first field that failed a check. Status changes are
 * observed through a ResourceObserver built with this activity.
 */
package my.com.calmetor.ui.profile

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.survey2.ResendBaseActivity
import app.profile.callbacks.ProfileInfoViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.databinding2.FormBindingBase2
import app.defect.ResourceObserver
import my.com.calmetor.R
import my.com.calmetor.entity.UpdatePassword
import my.com.calmetor.ui.login.SignUpActivity
import my.com.calmetor.utils.StartActivity
import app.util3.ViewUtils

/**
 * Screen where the user changes the account password.
 *
 * @see android.view.View.OnClickListener
 */

class ChangePasswordActivity : ResendBaseActivity(), View.OnClickListener {

    /**
     * Both lateinit fields are assigned in onCreate; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FormBindingBase2
    lateinit var viewModel: ProfileInfoViewModel

    /**
     * Companion object for starting the activity.
     */
    companion object : StartActivity

    /**
     * Shows or hides the progress indicator of the form.
     */
    fun showProgress(show: Boolean, overlay: Boolean) {
        // Passes the container, the progress view and both flags straight to
        // ViewUtils.crossfadeViews; updateProgressState only forwards to this call.
        ViewUtils.crossfadeViews(binding.container, binding.progressView, show, overlay)
    }

    /** The progress indicator as the change's result names it. */
    fun updateProgressState(show: Boolean, overlay: Boolean) = showProgress(show, overlay)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password)
        viewModel = ViewModelProvider(this)[ProfileInfoViewModel::class.java]

        //Sets toolbar
        val toolbar = supportActionBar
        toolbar?.run {
            setDisplayHomeAsUpEnabled(true)
            // Replaces the default up arrow with a close icon; pressing it is handled in
            // onOptionsItemSelected.
            setHomeAsUpIndicator(R.drawable.ic_close)
        }

        //Click listeners
        binding.submitButton.setOnClickListener(this)

        viewModel.status.observe(this, ResourceObserver(10, this))
    }

    override fun onClick(view: View?) {
        if (view!=null && view.id == R.id.submitButton){
            // thirdInput holds the current password, secondInput the new one and firstInput the
            // confirmation; values are trimmed, so a field holding only spaces counts as empty.
            val currentPassword = binding.thirdInput.text.toString().trim()
            val password = binding.secondInput.text.toString().trim()
            val confirmPassword = binding.firstInput.text.toString().trim()
            // Field to focus when validation fails, null when the input is valid
            val errorView: View? = when {
                // The when stops at the first true branch, so each click shows one error. Example:
                // current "abc" with new and confirm "abc" passes the empty and match checks, then
                // fails at current == new and focuses the current-password field.
                currentPassword.isEmpty() -> binding.thirdInput.also {
                    ViewUtils.showError(it, getString(R.string.error_password))
                }
                password.isEmpty() -> binding.secondInput.also {
                    ViewUtils.showError(it, getString(R.string.error_new_password))
                }
                confirmPassword.isEmpty() -> binding.firstInput.also {
                    ViewUtils.showError(it, getString(R.string.error_confirm_new_password))
                }
                confirmPassword != password -> binding.firstInput.also {
                    ViewUtils.showError(it, getString(R.string.error_comparing_confirm_new_password))
                }
                currentPassword == password -> binding.thirdInput.also {
                    ViewUtils.showError(it, getString(R.string.error_comparing_old_password))
                }
                // A weak new password gets a dialog instead of a field error, but secondInput is
                // still returned, so it takes focus and no request is sent.
                !SignUpActivity.STRONG_PASSWORD.matcher(password).matches() -> binding.secondInput.also {
                    MaterialAlertDialogBuilder(this, 0)
                        .setMessage(R.string.password_explain)
                        .setPositiveButton(R.string.ok, null)
                        .show()
                }
                else -> null
            }
            if (errorView == null){
                // Setting this LiveData value is the only way the request leaves this screen.
                viewModel.updatePassword.value = UpdatePassword(currentPassword, password)
            } else {
                errorView.requestFocus()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Returns the superclass result even after calling onBackPressed, rather than returning
        // true itself.
        return super.onOptionsItemSelected(item)
    }
}
