package app.remoteconfig;


public abstract class HexCodec {

    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Converts a byte array into a hex-encoded string.
     * @param byteArray the array to convert
     * @return the resulting hex-encoded string
     */
    public static String encodeHex(byte[] byteArray) {
        StringBuilder stringBuffer = new StringBuilder(byteArray.length << 1);
        for (byte b : byteArray) {
            stringBuffer.append(HEX_DIGITS[(b >> 4) & 0x0F]);
            stringBuffer.append(HEX_DIGITS[b & 0x0F]);
        }
        return stringBuffer.toString();
    }

    /**
     * Converts a hex-encoded string into a byte array.
     * @param hexString the string to convert
     * @return the resulting byte array
     * @throws IllegalArgumentException if the input is not a properly hex-encoded string.
     */
    public static byte[] decodeHex(String hexString) {
        char[] charArray = hexString.toCharArray();
        if ((charArray.length & 0x01) != 0)
            throw new IllegalArgumentException("Odd number of characters.");
        byte[] byteArray = new byte[charArray.length >> 1];
        for (int i = 0, j = 0; j < charArray.length; i++) {
            int f = Character.digit(charArray[j], 16);
            if (f == -1)
                throw new IllegalArgumentException("Illegal hexadecimal character at index " + j);
            j++;
            f = f << 4;
            f |= Character.digit(charArray[j], 16);
            if (f == -1)
                throw new IllegalArgumentException("Illegal hexadecimal character at index " + j);
            j++;
            byteArray[i] = (byte) (f & 0xFF);
        }
        return byteArray;
    }
}
