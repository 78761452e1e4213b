/*
 * Runs a biometric login through HMS: startSession builds the session state, setListener starts
 * authentication, and stopSession tears it down. startSession must run first, since setListener
 * reads the lateinit cancellationSignal and callbackFace. When FaceManager.canAuth() returns 0,
 * face authentication runs behind a FaceIdDialogFragment and reports to BioAuthDialogCallback;
 * otherwise the BioAuthnPrompt runs and reports through BioAuthForwarder. faceIdDialog and
 * optionDialog are shared with BioAuthDialogCallback and showOptionDialog, which dismiss or
 * replace them.
 */
package biometric

import android.content.Context
import android.os.CancellationSignal
import app.myproperty.ui.MyPropertyBlankFragment
import app.tracking.TrackingHandler
import app.ui.home.BiometricAuthCallback
import app.ui.home.ChoiceDialogFragment
import app.ui.home.FaceIdDialogFragment
import auth.CoroutineHelper
import com.huawei.hms.support.api.fido.bioauthn.BioAuthnManager
import com.huawei.hms.support.api.fido.bioauthn.BioAuthnPrompt
import com.huawei.hms.support.api.fido.bioauthn.FaceManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

class BiometricAuthenticator : TrackingHandler {
    /**
     * True when either manager's canAuth returns 0 or 11, while isEnabled accepts only 0.
     */
    override fun isAvailable(context: Context): Boolean {
        val faceItemManager = FaceManager(context)
        val manager = BioAuthnManager(context)
        return faceItemManager.canAuth() == 0 || faceItemManager.canAuth() == 11
                || manager.canAuth() == 0 || manager.canAuth() == 11
    }

    /**
     * Cancelling stops a running face authentication, and a fresh signal replaces it so a later
     * setListener does not pass an already-cancelled one. The isInitialized check keeps this from
     * throwing when startSession never ran.
     */
    override fun stopSession(){
        optionDialog?.dismiss()
        if (::cancellationSignal.isInitialized) {
            cancellationSignal.cancel()
            cancellationSignal = CancellationSignal()
        }
        faceIdDialog?.dismiss()
    }

    /**
     * Session state for the HMS face and biometric prompts
     */
    lateinit var promptInfo: BioAuthnPrompt.PromptInfo
    var faceManager: FaceManager? = null
    var biometricPrompt: BioAuthnPrompt?= null
    val bioAuthnPrompt: BioAuthnPrompt? get() = biometricPrompt
    lateinit var cancellationSignal: CancellationSignal
    lateinit var callbackFace: BioAuthDialogCallback
    var optionDialog: ChoiceDialogFragment? = null
    var faceIdDialog: FaceIdDialogFragment? = null

    /**
     * Only builds state and shows nothing until setListener is called. Both the prompt's forwarder
     * and callbackFace report to the same authCallback, so either path ends in one
     * CoroutineHelper.
     */
    override fun startSession(
        activity: FragmentActivity,
        title: String,
        subTitle: String,
        negativeText: String,
        authCallback: CoroutineHelper
    ) {
        val callback = BioAuthForwarder(authCallback)
        biometricPrompt = BioAuthnPrompt(
            activity, ContextCompat.getMainExecutor(activity), callback
        )
        promptInfo = BioAuthnPrompt.PromptInfo.Builder().setTitle(title)
            .setSubtitle(subTitle).setNegativeButtonText(activity.getString(2131951780)).build()

        faceManager = FaceManager(activity)
        cancellationSignal = CancellationSignal()
        callbackFace = BioAuthDialogCallback(this@BiometricAuthenticator, activity, authCallback)
    }

    override fun isEnabled(context: Context): Boolean {
        val faceItemManager = FaceManager(context)
        val manager = BioAuthnManager(context)
        return faceItemManager.canAuth() == 0 || manager.canAuth() == 0
    }

    companion object{
        /**
         * Removes any earlier dialog under the shared tag before showing a new non-cancelable one,
         * so repeated failures leave a single option dialog. The dialog is stored on the
         * authenticator so stopSession can dismiss it.
         */
        fun showOptionDialog(authenticator: BiometricAuthenticator, activity: FragmentActivity, callbackHelper: CoroutineHelper){
            val fm = activity.supportFragmentManager
            val ft = fm.beginTransaction()
            // This tag must match the one passed to show below, or a dialog from an earlier call is
            // not found.
            val prev = fm.findFragmentByTag("BiometricOptionDialog")
            if (prev != null) {
                ft.remove(prev)
            }
            ft.commit()
            authenticator.optionDialog = ChoiceDialogFragment()
            authenticator.optionDialog!!.isCancelable = false

            authenticator.optionDialog!!.presenter = AccountDeleteDialog(authenticator, activity, callbackHelper)
            authenticator.optionDialog!!.show(activity.supportFragmentManager, "BiometricOptionDialog")
        }
    }
    override fun setListener(manager: FragmentManager) {
        when{
            faceManager != null && faceManager!!.canAuth() == 0 -> {
                // Results go to callbackFace, which dismisses faceIdDialog; that field is assigned
                // just below.
                faceManager?.auth(null, cancellationSignal, 0, callbackFace, null)
                val ft = manager.beginTransaction()
                val prev = manager.findFragmentByTag("BiometricFaceIdDialog")
                if (prev != null) {
                    ft.remove(prev)
                }
                ft.commit()
                faceIdDialog = FaceIdDialogFragment()
                faceIdDialog!!.isCancelable = false
                faceIdDialog!!.show(manager, "BiometricFaceIdDialog")
            }
            else -> biometricPrompt?.auth( promptInfo )
        }
    }

    /**
     * requireActivity throws if the fragment is not attached to an activity.
     */
    override fun startTracking(
        fragment: MyPropertyBlankFragment,
        title: String,
        subTitle: String,
        negativeText: String,
        authCallback: BiometricAuthCallback
    ) {
        startSession(fragment.requireActivity(), title, subTitle, negativeText, authCallback)
    }
}
