package app.callback

import app.ui.home.ActionHandler
import com.google.android.gms.tasks.OnFailureListener

/**
 * A task failed: kind 1, the push token of EnterPasswordBiometricActivity's password login
 * ([target]) could not be had, so the login with [argument], the password, goes on without one.
 */
class TaskFailureListener(private val kind: Int, private val argument: Any?, private val target: Any) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        ActionHandler(0, target, argument).invoke("")
    }
}
