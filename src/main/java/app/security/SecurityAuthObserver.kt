/*
 * Observes loading results for SecurityAuthenticationActivity. Kind 0 only hides the loader when a
 * request ends. Other kinds choose between the empty view and an error dialog from the property
 * data, the PIN setting and mAuthHelper.
 */
package app.security

import android.view.View
import androidx.lifecycle.Observer
import app.cache.ResourceStatus as Status
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui.home.ClickActionHandler
import my.com.calmetor.R
import my.com.calmetor.entity.Resource
import my.com.calmetor.ui.security.SecurityAuthenticationActivity
import session.UserPrefs

class SecurityAuthObserver(private val activity: SecurityAuthenticationActivity,
        private val kind: Int) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        // Nullable cast: a null value reaches kind 0 as a null status and changes nothing.
        val resource = t as Resource<*>?
        when (kind) {
            0 -> {
                when (resource?.status) {
                    Status.SUCCESS -> activity.mBinding.loadingView.hide()
                    Status.ERROR -> activity.mBinding.loadingView.hide()
                    else -> { }
                }
            }
            else -> {
                val propertyViewModel = activity.mPropertyViewModel
                val propertyResource = propertyViewModel.propertyList.value as Resource<*>?
                // Properties are known either from the view model or from a successful, non-empty result
                val hasPropertyData = !propertyViewModel.properties().isNullOrEmpty()
                        || (propertyResource?.message.isNullOrEmpty()
                            && !(propertyResource?.data as? List<*>).isNullOrEmpty())
                // Example: properties() empty, message null and data a list of two gives true, but
                // a non-empty message gives false unless properties() has items. With property
                // data and PIN off, the empty view shows and the auth check is skipped.
                if (hasPropertyData && !UserPrefs.isPinCodeEnabled(activity)) {
                    activity.mBinding.emptyView.visibility = View.VISIBLE
                    return
                }
                activity.mBinding.emptyView.visibility = View.GONE
                if (!activity.mAuthHelper.isEnabled(activity)) {
                    // Shown only when mAuthHelper reports not enabled; the dialog cannot be
                    // dismissed without OK, which goes to ClickActionHandler kind 6.
                    MaterialAlertDialogBuilder(activity, 0)
                        .setTitle(activity.getString(R.string.general_error_text))
                        .setMessage(activity.getString(2131952260))
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok, ClickActionHandler(activity, 6))
                        .show()
                }
            }
        }
    }
}
