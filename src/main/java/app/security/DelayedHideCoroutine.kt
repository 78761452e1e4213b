package app.security

import app.coroutine.DelayHelper
import my.com.calmetor.ui.security.MyPropertyAuthenticationActivity

/**
 * After a one-second pause, this hides the progress view and then attaches the auth listener.
 */
suspend fun hideAfterDelay(activity: MyPropertyAuthenticationActivity) {
    DelayHelper.delay(1000L)
    activity.mBinding.progressView.hide()
    activity.authStrategy.setListener(activity.supportFragmentManager)
}
