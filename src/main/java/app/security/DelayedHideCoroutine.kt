/*
 * Waits one second, hides the progress view of MyPropertyAuthenticationActivity and then attaches
 * the auth strategy's listener; DelayedHideCoroutine wraps the same steps as a block for launch.
 */
package app.security

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import my.com.calmetor.ui.security.MyPropertyAuthenticationActivity

suspend fun hideAfterDelay(activity: MyPropertyAuthenticationActivity) {
    // delay suspends instead of blocking, so cancelling the scope within the second skips both
    // following steps.
    delay(1000L)
    activity.mBinding.progressView.hide()
    activity.authStrategy.setListener(activity.supportFragmentManager)
}

/** hideAfterDelay as a coroutine block, for launch(block = ...). */
class DelayedHideCoroutine(private val activity: MyPropertyAuthenticationActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = hideAfterDelay(activity)
}
