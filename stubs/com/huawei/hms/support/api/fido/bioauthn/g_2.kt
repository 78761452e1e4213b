// Stand-in for the HMS BioAuthn SDK's key store (Huawei Mobile Services, not served here): the
// cipher of an AES key in the Android key store that only a biometric authentication unlocks,
// created under its alias on first use. Where the key store or such a key can't be had (no secure
// lock screen, no enrolled biometric, no key store), there is no cipher and the prompt runs without
// one.
package com.huawei.hms.support.api.fido.bioauthn

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.huawei.hms.support.log.HMSLog
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

internal class g_2 private constructor() {
    /** An encrypting cipher of the key [alias], or null when none can be had. */
    fun a(alias: String): Cipher? = try {
        val store = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        val key = store.getKey(alias, null) as SecretKey? ?: KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore").run {
            init(KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setUserAuthenticationRequired(true)
                .build())
            generateKey()
        }
        Cipher.getInstance("AES/CBC/PKCS7Padding").apply { init(Cipher.ENCRYPT_MODE, key) }
    } catch (e: Exception) {
        HMSLog.e("BioAuthnKeyStore", "No cipher for $alias: $e")
        null
    }

    companion object {
        private val instance = g_2()

        @JvmStatic
        fun a(): g_2 = instance
    }
}
