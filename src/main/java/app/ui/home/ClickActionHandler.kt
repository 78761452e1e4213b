package app.ui.home

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * The positive button of a dialog shown after a refusal. Kind 6 (authentication not possible
 * on this device) closes the screen; the other kinds (a permission was denied) open the app's
 * settings page, where the permission can be granted.
 */
class ClickActionHandler(private val activity: Activity, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (kind == 6) {
            activity.finish()
        } else {
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            )
        }
    }
}
