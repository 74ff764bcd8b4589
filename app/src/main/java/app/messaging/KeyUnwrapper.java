/*
 * Turns a KeyHandleProvider into an EncryptedKey, with no checked exceptions.
 */
package app.messaging;

public interface KeyUnwrapper {
    EncryptedKey unwrap(KeyHandleProvider encryptedKey);
}
