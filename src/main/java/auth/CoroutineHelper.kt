package auth

import androidx.biometric.BiometricPrompt

/**
 * A biometric prompt's outcome for the screen that asked: androidx's BiometricPrompt callback, whose
 * success here carries no result, also told in the words of the HMS BioAuthn forwarders (onError,
 * onSucceeded, onFailed).
 */
abstract class CoroutineHelper : BiometricPrompt.AuthenticationCallback() {
    open fun onAuthenticationSucceeded() {}

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = onAuthenticationSucceeded()

    fun onError(errorCode: Int, errString: CharSequence) = onAuthenticationError(errorCode, errString)

    fun onSucceeded() = onAuthenticationSucceeded()

    fun onFailed() = onAuthenticationFailed()
}
