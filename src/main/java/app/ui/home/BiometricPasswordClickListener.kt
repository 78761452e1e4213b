package app.ui.home

import android.view.View
import app.callback.TaskFailureListener
import app.listener.TaskSuccessListener
import app.util3.ViewUtils
import app.util.PasswordEncoder
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.messaging.FirebaseMessaging
import my.com.calmetor.R
import my.com.calmetor.ui.home.EnterPasswordBiometricActivity

/**
 * kind CANCEL only finishes the activity. Every other value runs the password flow in onClick.
 */
class BiometricPasswordClickListener(
    private val activity: EnterPasswordBiometricActivity, private val kind: Int
) : View.OnClickListener {

    companion object {
        const val CANCEL = 0
    }

    override fun onClick(v: View?) {

        // detect which button is clicked
        when ( kind ) {

            CANCEL -> {
                // close the page
                activity.finish()
                return
            }

        }

        // -------------------------------------
        // handle the hide keyboard
        ViewUtils.hideKeyboard(activity.mBinding.container)

        // --------------------------------------
        // handle the enter password
        val nameInput = activity.mBinding.nameInput.text.toString().trim()

        if (nameInput.isEmpty()) {
            // if the password is empty
            // show the error on the input
            ViewUtils.showError( activity.mBinding.nameInput, activity.getString(R.string.need_password) )
            // Focus returns to the field that shows the error.
            activity.mBinding.nameInput.requestFocus()

        } else {
            // if the password is not empty
            // use the converted password when there is one
            val password = PasswordEncoder.encode( activity, nameInput ) ?: nameInput

            // fetch the messaging token, then proceed with the password
            val task = FirebaseMessaging.getInstance().token
            // Both listeners get the same password, so the failure path still has it even without
            // a token.
            task.addOnSuccessListener( TaskExecutors.MAIN_THREAD, TaskSuccessListener( 5, ActionHandler( 0, activity, password ) ) )
            task.addOnFailureListener( TaskFailureListener( 1, password, activity ) )
        }

    }
}
