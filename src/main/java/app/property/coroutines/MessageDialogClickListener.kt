/*
 * Action 0 or 1 dismisses the message dialog. Any other action, when detailActivity is present,
 * closes the activity's session and progress dialogs if shown and restarts login, without
 * dismissing this dialog itself; it does nothing when detailActivity is null.
 */
package app.property.coroutines

import android.view.View
import my.com.calmetor.ui.login.LoginActivity
import my.com.calmetor.ui.property.progressDialog
import my.com.calmetor.ui.property.sessionDialog

class MessageDialogClickListener(private val dialog: MessageDialog, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0, 1 -> dialog.dismiss()
            else -> {
                val activity = dialog.detailActivity
                if (activity != null) {
                    if (activity.sessionDialog != null) {
                        activity.sessionDialog!!.dismiss()
                    }
                    if (activity.progressDialog != null) {
                        activity.progressDialog!!.dismiss()
                    }
                    LoginActivity.restart(activity)
                }
            }
        }
    }
}
