/*
 * Creates an object from a String, and may throw GeneralSecurityException.
 */
package app.messaging;

import java.security.GeneralSecurityException;

public interface NamedFactory {
    Object create(String purpose) throws GeneralSecurityException;
}
