package biometric

import androidx.fragment.app.FragmentActivity
import auth.CoroutineHelper

/**
 * What the biometric option dialog (face, fingerprint or cancel) acts on: the Huawei authenticator
 * whose session is open, the screen showing it, and the screen's result callback.
 */
open class DialogPresenter(val authenticator: BiometricAuthenticator, val activity: FragmentActivity, val callback: CoroutineHelper)

typealias AccountDeleteDialog = DialogPresenter
