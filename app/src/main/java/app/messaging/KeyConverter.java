/*
 * Turns a KeyHandleProvider into KeyMaterial, and may throw GeneralSecurityException.
 */
package app.messaging;

import java.security.GeneralSecurityException;

public interface KeyConverter {
    KeyMaterial asKeyPair(KeyHandleProvider encryptedKey) throws GeneralSecurityException;
}
