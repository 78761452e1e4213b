package app.auth

/** The non-Huawei biometric prompt, under the name these callers import. */
typealias PinAuthPrompt = auth.PinAuthPrompt
