/*
 * Click listener for LoginActivity whose behaviour is picked by the action code given at
 * construction. Code 0 validates the typed email and password, then asks Firebase Messaging for
 * the token and hands the result to a LoginFunction or a LoginFailureListener. Code 2 runs the
 * same token request for a LoginRequestFunction. Code 1 opens the forgot-password screen, and any
 * other code passes the fragment manager to the activity's tracking handler.
 */
package app.login

import android.util.Patterns
import android.view.View
import app.util.PasswordEncoder
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.messaging.FirebaseMessaging
import app.dispatch.CallbackDispatcher
import app.login.LoginFailureListener
import my.com.calmetor.R
import my.com.calmetor.ui.login.ForgotPasswordActivity
import my.com.calmetor.ui.login.LoginActivity
import app.util3.ViewUtils

class LoginButtonClickListener(private val activity: LoginActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // The !! means a null view throws before any validation runs.
                ViewUtils.hideKeyboard(view!!)
                val etEmail = activity.binding?.etEmail
                // If the binding or field is null, the safe call gives null and toString() turns
                // it into "null", so the email reaches the format check rather than the empty one.
                val email = etEmail?.text.toString().trim()
                val etPassword = activity.binding?.etPassword
                val oldPassword = etPassword?.text.toString().trim()
                var password = oldPassword
                var isValid = false
                var requestFocusThis: View? = null
                // Only the first failing check reports. With an empty email and an empty password,
                // only the email message shows.
                if (email.isEmpty()) {
                    requestFocusThis = activity.binding?.emailLayout
                    requestFocusThis?.let {
                        ViewUtils.showSnackbar(it, activity.getString(R.string.str_validate_email))
                    }
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    requestFocusThis = activity.binding?.emailLayout
                    requestFocusThis?.let {
                        ViewUtils.showSnackbar(it, activity.getString(R.string.str_validate_email_format))
                    }
                } else if (password.isEmpty()) {
                    requestFocusThis = activity.binding?.etPassword
                    requestFocusThis?.let {
                        ViewUtils.showSnackbar(it, activity.getString(R.string.str_validate_password))
                    }
                } else {
                    isValid = true
                }
                if (isValid) {
                    // Use the encoded password when encoding succeeds, the entered one otherwise
                    val md5Password = PasswordEncoder.encode(activity, password)
                    md5Password?.let { password = it }
                    // The token is fetched asynchronously. Success runs on the main thread through
                    // dispatcher code 10 with the email and possibly encoded password, and failure
                    // gets the same credentials with code 1.
                    FirebaseMessaging.getInstance().token.addOnSuccessListener(TaskExecutors.MAIN_THREAD, CallbackDispatcher(10, LoginFunction(activity, email, password, 0))).addOnFailureListener(LoginFailureListener(activity, email, password, 1))
                } else {
                    // Focus moves only if the binding supplied a view for the failing field.
                    requestFocusThis?.requestFocus()
                }
            }
            1 -> {
                ForgotPasswordActivity.start(activity)
            }
            2 -> {
                // This runs before the token request, so the loading state is set before either
                // listener fires.
                activity.setLoading(false, true)
                FirebaseMessaging.getInstance().token.addOnSuccessListener(TaskExecutors.MAIN_THREAD, CallbackDispatcher(11, LoginRequestFunction(activity, 0))).addOnFailureListener(LoginFailureListener(activity, 0))
            }
            else -> {
                // Reached for every action value other than 0, 1 and 2.
                activity.trackingHandler.setListener(activity.supportFragmentManager)
            }
        }
    }
}
