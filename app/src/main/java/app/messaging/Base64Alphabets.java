/*
 * Holds the two 64-symbol Base64 alphabets as byte arrays, each taken from the data field of a
 * HexBytes.fromString result.
 */
package app.messaging;

public abstract class Base64Alphabets {
    public static final byte[] standardAlphabet;
    public static final byte[] urlSafeAlphabet;

    static {
        standardAlphabet = HexBytes.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        // Differs from standardAlphabet only at indexes 62 and 63, where '-' and '_' take the
        // place of '+' and '/'.
        urlSafeAlphabet = HexBytes.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_").data;
    }
}
