package app.io;

import bytes.ByteStrings;

public abstract class Base64Codec {

    /**
     * 64 bytes. Each byte's index is its 6-bit Base64 value, e.g. index 0 is 'A' and index 63 is
     * '/'.
     */
    public static final byte[] standardAlphabet;

    static {
        // The standard alphabet is kept; the URL-safe one is only encoded.
        TapGuard instance = TapGuard.instance;
        byte[] alphabet = ByteStrings.encodeUtf8(
                "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        standardAlphabet = alphabet;
        ByteStrings.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
