package com.huawei.hms.support.api.fido.bioauthn;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

/**
 * A CryptoObject that can be authenticated to enable a vendor to access a device
 * protected resource.
 */
public final class CryptoObject {
    /**
     * This holds one Signature, Cipher or Mac. Each getter returns null unless the stored value
     * has its type.
     */
    private final Object value;

    /**
     * Create a <code>CryptoObject</code> instance.
     * @param signature {@link Signature} used for authentication.
     */
    public CryptoObject(Signature signature) {
        // A null argument is stored as given, and then every getter returns null.
        value = signature;
    }

    /**
     * Create a <code>CryptoObject</code> instance.
     * @param cipher {@link Cipher} used for authentication.
     */
    public CryptoObject(Cipher cipher) {
        value = cipher;
    }

    /**
     * Create a <code>CryptoObject</code> instance.
     * @param mac {@link Mac}  used for authentication.
     */
    public CryptoObject(Mac mac) {
        value = mac;
    }

    /**
     * Gets cipher.
     *
     * @return An instance of {@link Cipher} or <code>null</code>.
     */
    public Cipher getCipher() {
        return value instanceof Cipher ? (Cipher) value : null;
    }

    /**
     * Gets Mac.
     *
     * @return An instance of {@link Mac} or <code>null</code>.
     */
    public Mac getMac() {
        return value instanceof Mac ? (Mac) value : null;
    }

    /**
     * Gets Signature.
     *
     * @return An instance of {@link Signature} or <code>null</code>.
     */
    public Signature getSignature() {
        return value instanceof Signature ? (Signature) value : null;
    }
}
