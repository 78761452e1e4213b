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
import r0.I_2
import r0.s

class BiometricAuthenticator : TrackingHandler {
    override fun isAvailable(context: Context): Boolean {
        val faceItemManager = FaceManager(context)
        val manager = BioAuthnManager(context)
        // Each manager is queried twice. A result of 0 or 11 counts as available, while isEnabled
        // accepts only 0, so isAvailable can be true when isEnabled is false.
        return faceItemManager.canAuth() == 0 || faceItemManager.canAuth() == 11
                || manager.canAuth() == 0 || manager.canAuth() == 11
    }

    override fun stopSession(){
        optionDialog?.i0(false,false)
    }

    /**
     * Session state for the HMS face and biometric prompts
     */
    lateinit var promptInfo: BioAuthnPrompt.PromptInfo
    var faceManager: FaceManager? = null
    var biometricPrompt: BioAuthnPrompt?= null
    lateinit var cancellationSignal: CancellationSignal
    lateinit var callbackFace: BioAuthDialogCallback
    var optionDialog: ChoiceDialogFragment? = null
    var faceIdDialog: FaceIdDialogFragment? = null

    override fun startSession(
        activity: s,
        title: String,
        subTitle: String,
        negativeText: String,
        authCallback: CoroutineHelper
    ) {
        val callback = BioAuthForwarder(authCallback)
        // This prompt gets a BioAuthForwarder, so it never opens the option dialog. Only the face
        // path uses BioAuthDialogCallback.
        biometricPrompt = BioAuthnPrompt(
            activity, I.b_2.d(activity), callback
        )
        // The negative button text comes from a string resource, not from negativeText.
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
        fun showOptionDialog(authenticator: BiometricAuthenticator, activity: s, callbackHelper: CoroutineHelper){
            val fm = activity.A()
            val ft = r0.a_2(fm)
            // This tag must match the one passed to m0 below, or a dialog from an earlier call is
            // not found.
            val prev = fm.C("BiometricOptionDialog")
            if (prev != null) {
                ft.h(prev)
            }
            ft.d(false)
            authenticator.optionDialog = ChoiceDialogFragment()
            authenticator.optionDialog!!.k0(false)

            authenticator.optionDialog!!.presenter = AccountDeleteDialog(authenticator, activity, callbackHelper)
            authenticator.optionDialog!!.m0(activity.A(), "BiometricOptionDialog")
        }
    }
    /**
     * startSession must run first, because reading the lateinit cancellationSignal or callbackFace
     * earlier throws. The face path is taken only when its canAuth() is 0. Otherwise the system
     * prompt runs, or nothing happens if it is null.
     */
    override fun setListener(manager: I_2) {
        when{
            faceManager != null && faceManager!!.canAuth() == 0 -> {
                faceManager?.auth(null, cancellationSignal, 0, callbackFace, null)
                val ft = r0.a_2(manager)
                val prev = manager.C("BiometricFaceIdDialog")
                if (prev != null) {
                    ft.h(prev)
                }
                ft.d(false)
                faceIdDialog = FaceIdDialogFragment()
                faceIdDialog!!.k0(false)
                faceIdDialog!!.m0(manager, "")
            }
            else -> biometricPrompt?.auth( promptInfo )
        }
    }

    override fun startTracking(
        fragment: MyPropertyBlankFragment,
        title: String,
        subTitle: String,
        negativeText: String,
        authCallback: BiometricAuthCallback
    ) {
        startSession(fragment.b0(), title, subTitle, negativeText, authCallback)
    }
}
