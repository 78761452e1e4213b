/*
 * Turns Resource values from two LiveData streams into screen feedback, and the selector given at
 * construction picks the branch. Selector 0 drives activity.loginDialog: success dismisses it and
 * shows the email-sent snackbar, error shows a message, and loading toggles its progress. Any
 * other selector drives the activity itself through setLoading. In that branch the error code AC01
 * opens the account error, and success swaps in a fresh ForgotPasswordDialogFragment with the
 * activity as its listener. Every snackbar is anchored on a view of activity.binding.
 */
package app.login

import android.text.TextUtils
import androidx.lifecycle.Observer
import app.cache.AppConstants
import app.cache.ResourceStatus
import app.common.isLoading
import app.util3.ViewUtils
import app.viewmodel.toUserMessage
import my.com.calmetor.R
import my.com.calmetor.entity.MyException
import my.com.calmetor.entity.Resource
import my.com.calmetor.ui.login.ForgotPasswordActivity

/**
 * selector is fixed for the observer's lifetime, so each instance serves exactly one stream.
 */
internal class ForgotPasswordObserver(private val activity: ForgotPasswordActivity, private val selector: Int) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (selector) {
            0 -> {
                // This is a nullable cast. A null value gives a null status, falls into else and
                // does nothing.
                val response = value as Resource<*>?
                when (response?.status) {
                    ResourceStatus.SUCCESS -> {
                        activity.loginDialog?.dismiss()
                        AppConstants.logger.run {
                            ViewUtils.showSnackbar(activity.binding.editText.rootView, activity.getString(R.string.an_email_has_been_sent))
                        }
                    }
                    ResourceStatus.ERROR -> {
                        // A MyException payload becomes a user message and is shown only if
                        // non-empty. Any other payload, or none, shows response.message instead,
                        // which must then be non-null or !! throws.
                        if (response!!.data != null) {
                            if (response.data is MyException) {
                                val msg = toUserMessage(response.data as Exception)
                                if (!TextUtils.isEmpty(msg)) {
                                    AppConstants.logger.run {
                                        ViewUtils.showSnackbar(activity.binding.editText.rootView, msg!!)
                                    }
                                }
                            } else {
                                AppConstants.logger.run {
                                    ViewUtils.showSnackbar(activity.binding.editText.rootView, response.message!!)
                                }
                            }
                        } else {
                            AppConstants.logger.run {
                                ViewUtils.showSnackbar(activity.binding.editText.rootView, response.message!!)
                            }
                        }
                        // This runs after every error, even when no snackbar was shown.
                        activity.loginDialog?.showProgress(true, true)
                    }
                    // The second argument parses data's text, so only a payload printing as "true"
                    // in any case gives true. Null data prints as "null" and gives false.
                    ResourceStatus.LOADING -> activity.loginDialog?.showProgress(
                        !isLoading(
                            response!!
                        ), java.lang.Boolean.parseBoolean(response.data.toString())
                    )
                    else -> {}
                }
            }

            else -> {
                // This is a non-null cast, so a null value throws here, unlike the selector 0
                // branch.
                val resource = value as Resource<*>
                when (resource.status) {
                    ResourceStatus.ERROR -> {
                        if (resource.data != null && resource.data is MyException) {
                            // error is asserted non-null, so a MyException without one throws. The
                            // code compare ignores case.
                            if ((resource.data as MyException?)!!.error!!.code.equals("AC01", ignoreCase = true)) {
                                activity.showAccountError(activity)
                            } else if (!TextUtils.isEmpty(toUserMessage(resource.data as Exception))) {
                                AppConstants.logger.run {
                                    ViewUtils.showSnackbar(activity.binding.enquireButton, toUserMessage(resource.data as Exception)!!)
                                }
                            }
                        } else {
                            AppConstants.logger.run {
                                ViewUtils.showSnackbar(activity.binding.enquireButton, resource.message!!)
                            }
                        }
                        activity.setLoading(true, false)
                    }
                    ResourceStatus.LOADING -> activity.setLoading(
                        !isLoading(
                            resource
                        ), java.lang.Boolean.parseBoolean(resource.data.toString())
                    )
                    ResourceStatus.SUCCESS -> {
                        // A leftover fragment with the same tag is removed in its own transaction
                        // before the new one is shown. The tag, leading space included, must match
                        // the one passed to show.
                        val fragmentManager = activity.supportFragmentManager
                        val transaction = fragmentManager.beginTransaction()
                        val prevFragment = fragmentManager.findFragmentByTag( " ForgotPasswordDialog")
                        if (prevFragment != null) {
                            transaction.remove(prevFragment)
                        }
                        transaction.commit()
                        activity.dialog= ForgotPasswordDialogFragment()
                        // Turning off cancelable also blocks back-button dismissal, so the dialog
                        // closes only through its own controls.
                        activity.dialog!!.isCancelable = false
                        activity.dialog?.listener = activity
                        activity.dialog?.show(activity.supportFragmentManager, " ForgotPasswordDialog")
                        activity.setLoading(true, false)
                    }
                    else -> {}
                }
            }
        }
    }
}
