package splash

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import my.com.calmetor.ui.SplashScreenActivity

/**
 * The update dialog's answers. Kind 0, its OK button: opens the store link; a forced update then
 * closes the app, as it can't go on with this version. Kind 1, the dialog cancelled (only an
 * optional update can be): the splash goes on.
 */
class DialogClickListener(private val activity: SplashScreenActivity, private val kind: Int) :
    DialogInterface.OnClickListener, DialogInterface.OnCancelListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                val update = activity.firebaseConfig.updateVersion
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(update?.url.orEmpty())))
                } catch (e: ActivityNotFoundException) {
                    // No app can open the link: the dialog comes back on the next resume.
                }
                if (update?.needForceUpdate == true) activity.finish()
            }
            else -> onCancel(dialog)
        }
    }

    override fun onCancel(dialog: DialogInterface?) {
        activity.handler.postDelayed(activity.checkRunnable, 1000L)
    }
}
