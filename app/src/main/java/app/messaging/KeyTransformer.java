/*
 * Turns KeyMaterial into a KeyHandleProvider, and may throw GeneralSecurityException.
 */
package app.messaging;

import java.security.GeneralSecurityException;

public interface KeyTransformer {
    KeyHandleProvider transform(KeyMaterial key) throws GeneralSecurityException;
}
