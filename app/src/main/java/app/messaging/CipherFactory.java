/*
 * Builds a cipher object from a CipherSpec, and may throw GeneralSecurityException.
 */
package app.messaging;

import java.security.GeneralSecurityException;

public interface CipherFactory {
    Object buildCipher(CipherSpec progress) throws GeneralSecurityException;
}
