package my.com.calmetor.ui.home

/** The non-Huawei biometric prompt, under the name these callers import. */
typealias PinAuthPrompt = auth.PinAuthPrompt
