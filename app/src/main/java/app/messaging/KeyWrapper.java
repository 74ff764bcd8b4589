/*
 * Makes an EncryptedKey from KeyMaterial and an Integer, and may throw GeneralSecurityException.
 */
package app.messaging;

import java.security.GeneralSecurityException;

public interface KeyWrapper {
    EncryptedKey wrap(KeyMaterial key, Integer serviceKey) throws GeneralSecurityException;
}
