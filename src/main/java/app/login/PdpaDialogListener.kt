package app.login

/** Told when the user accepts the PDPA terms shown by [PdpaDialogFragment]. */
interface PdpaDialogListener {
    fun onTermsAccepted()
}

/** The lead form's name for the same listener. */
typealias TermsAcceptedListener = PdpaDialogListener
