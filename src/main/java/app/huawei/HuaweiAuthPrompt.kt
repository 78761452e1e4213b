package app.huawei

/** The Huawei biometric prompt of the My Property tab: the one Huawei BioAuthn authenticator. */
typealias HuaweiAuthPrompt = biometric.BiometricAuthenticator
