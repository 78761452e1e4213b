package app.auth

/** The My Property tab's biometric prompt on Google devices: the app's one PinAuthPrompt. */
typealias PinAuthPrompt = auth.PinAuthPrompt
