package my.com.calmetor.ui.home

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * The result callback of the home shell's activity launcher (kind 7). Nothing in the app launches
 * through it, and the kind does nothing with a result.
 */
class LauncherCallback(private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {}
}
