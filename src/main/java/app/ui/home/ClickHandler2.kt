/*
 * Handles the buttons of a ChoiceDialogFragment, with the action chosen by type: 0 starts face
 * authentication and shows a non-cancelable FaceIdDialogFragment, 1 starts the biometric prompt,
 * and any other value reports error 10 to the presenter's callback. Every branch dismisses the
 * dialog afterwards, even when there is no presenter.
 */
package app.ui.home

import android.view.View

class ClickHandler2(private var dialog: ChoiceDialogFragment, private var type: Int) : View.OnClickListener
{

    override fun onClick(v: View?)
    {
        when(type) {
            0 -> {
                val presenter = dialog.presenter
                if (presenter != null) {
                    val activity = presenter.activity
                    val authenticator = presenter.authenticator
                    // Authentication is started before the dialog is shown; it is skipped when
                    // faceManager is null.
                    authenticator.faceManager?.auth(null, authenticator.cancellationSignal, 0, authenticator.callbackFace, null)
                    val manager = activity.supportFragmentManager
                    val transaction = manager.beginTransaction()
                    // remove a face ID dialog that is still attached before showing a new one
                    manager.findFragmentByTag("BiometricFaceIdDialog")?.let { transaction.remove(it) }
                    transaction.commit()
                    val faceIdDialog = FaceIdDialogFragment()
                    faceIdDialog.isCancelable = false
                    authenticator.faceIdDialog = faceIdDialog
                    // This uses the same tag as the lookup above, so a later click finds and
                    // removes this dialog.
                    faceIdDialog.show(activity.supportFragmentManager, "BiometricFaceIdDialog")
                }
                dialog.dismiss()
            }
            1 -> {
                val presenter = dialog.presenter
                if (presenter != null) {
                    val authenticator = presenter.authenticator
                    authenticator.bioAuthnPrompt?.auth(authenticator.promptInfo)
                }
                dialog.dismiss()
            }
            else -> {
                // Nothing is reported when the presenter or its callback is null.
                dialog.presenter?.callback?.onAuthenticationError(10, "")
                dialog.dismiss()
            }
        }
    }
}
