/*
 * A click listener whose listenerType picks the action: 0 closes the authentication screen, 1
 * opens login authentication, and any other value opens property authentication.
 */
package app.security

import android.view.View
import my.com.calmetor.ui.security.LoginAuthenticationActivity
import my.com.calmetor.ui.security.MyPropertyAuthenticationActivity
import my.com.calmetor.ui.security.SecurityAuthenticationActivity

class SecurityClickListener(val activity: SecurityAuthenticationActivity, val listenerType: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (listenerType) {
            0 -> activity.finish()
            1 -> LoginAuthenticationActivity.start(activity)
            else -> MyPropertyAuthenticationActivity.start(activity)
        }
    }

}
