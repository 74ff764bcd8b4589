/*
 * Maps a byte array and an int to a new byte array, and may throw GeneralSecurityException.
 */
package app.messaging;

import java.security.GeneralSecurityException;

public interface ByteCipher {
    byte[] processBlock(byte[] callTypes, int pkRetryCount) throws GeneralSecurityException;
}
