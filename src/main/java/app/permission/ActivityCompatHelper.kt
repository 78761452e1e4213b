package app.permission

import android.app.Activity
import androidx.core.app.ActivityCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder

object ActivityCompatHelper {
    /**
     * Asks for the permission; when the system says the user should first be told why, the
     * rationale is shown and the request follows its OK. The answer comes back to the activity's
     * onRequestPermissionsResult under requestCode.
     */
    fun requestPermission(activity: Activity, permission: String, rationale: String, requestCode: Int) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            MaterialAlertDialogBuilder(activity)
                .setMessage(rationale)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
                }
                .show()
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
        }
    }
}
