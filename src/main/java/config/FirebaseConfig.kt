package config

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import my.com.calmetor.R
import my.com.calmetor.entity.UpdateVersion
import my.com.calmetor.ui.SplashScreenActivity
import splash.DialogClickListener
import update.UpdateChecker
import version.VersionCode

/**
 * The splash screen's update check: once the remote config is fetched and activated, compares its
 * app_version with this build's and shows the update dialog (forced or not), or lets the splash go
 * on after a second.
 */
class FirebaseConfig : OnCompleteListener<Boolean> {
    var updateVersion: UpdateVersion? = null
    var activity: SplashScreenActivity? = null
    lateinit var remoteConfig: FirebaseRemoteConfig

    /** Told when the check is set up (the splash screen). */
    var listener: Any? = null

    /** The active remote config values. */
    val config: ConfigReader get() = ConfigReader(remoteConfig)

    override fun onComplete(task: Task<Boolean>) {
        // The task's outcome is read before the config values are.
        task.isSuccessful
        val checker: UpdateChecker = this
        val latestVersion: String = (checker.config as ConfigReader).getValue("app_version")
        val updateVersion: UpdateVersion = (checker.updateVersion as UpdateVersion).apply {
            this.newerAndroidVersion = latestVersion
            this.updateMessage = (checker.config as ConfigReader).getValue("update_message")
            this.forceUpdateMessage = (checker.config as ConfigReader).getValue("force_update_message")
            this.url = (checker.config as ConfigReader).getValue("url")
        }
        // An update is flagged only when the remote version is strictly greater than 1.0.32. An
        // equal or lower version leaves both flags unchanged.
        val isNewer = VersionCode(latestVersion).compareWith(VersionCode("1.0.32")) > 0
        // A forced update sets needUpdate as well, so the dialog branch below is taken.
        if (isNewer && (checker.config as ConfigReader).isForced) {
            val forceUpdate = true
            updateVersion.needForceUpdate = forceUpdate
            updateVersion.needUpdate = forceUpdate
        } else if (isNewer && !(checker.config as ConfigReader).isForced) {
            updateVersion.needUpdate = true
        }
        val activity: SplashScreenActivity? = checker.activity as SplashScreenActivity?
        if (activity != null) {
            if ((activity.firebaseConfig.updateVersion as UpdateVersion).needUpdate) {
                val dialogBuilder = MaterialAlertDialogBuilder(activity, 0)
                dialogBuilder.setTitle(R.string.note)
                val current: UpdateVersion = activity.firebaseConfig.updateVersion as UpdateVersion
                dialogBuilder.setMessage(if (current.needForceUpdate) current.forceUpdateMessage else current.updateMessage)
                val confirmBuilder = dialogBuilder.setPositiveButton(
                    R.string.ok,
                    DialogClickListener(activity, 0)
                ).setOnCancelListener(
                    DialogClickListener(activity, 1)
                )
                confirmBuilder.setIcon(android.R.drawable.ic_dialog_alert)
                // The dialog can be dismissed only when the update is not forced.
                val cancelable = !(activity.firebaseConfig.updateVersion as UpdateVersion).needForceUpdate
                confirmBuilder.setCancelable(cancelable)
                confirmBuilder.show()
            } else {
                // With no update pending, the splash goes on after 1 s.
                activity.handler.postDelayed(activity.checkRunnable, 1000L)
            }
        }
    }
}
