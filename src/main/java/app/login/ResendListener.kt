package app.login

/**
 * The screen behind the resend-verification-email dialog (LoginDialogFragment): its confirm button
 * asks the screen to send the email again.
 */
interface ResendListener {
    fun onSubmit()

    /** What the dialog's confirm runs; a screen whose onSubmit does other work overrides it. */
    fun onForgotPassword() = onSubmit()
}
