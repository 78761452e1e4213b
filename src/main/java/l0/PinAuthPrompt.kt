package l0

/** The home shell's name for the biometric prompt helper (used where Huawei's isn't). */
typealias PinAuthPrompt = auth.PinAuthPrompt
