/*
 * Parses an EncryptedKey into a KeyHandleProvider, and may throw GeneralSecurityException.
 */
package app.messaging;

import java.security.GeneralSecurityException;

public interface KeyParser {
    KeyHandleProvider parseKey(EncryptedKey encryptedKey) throws GeneralSecurityException;
}
