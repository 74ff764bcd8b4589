/*
 * Wraps key material from a SlotProvider, KeyParams and a CipherFactory, and names its input Class
 * and key Class; wrapping may throw GeneralSecurityException.
 */
package app.messaging;

import java.security.GeneralSecurityException;

public interface KeyWrapper2 {
    Class getInputClass();

    Class getKeyClass();

    Object wrap(SlotProvider slotProvider, KeyParams keyParams, CipherFactory cipherFactory) throws GeneralSecurityException;
}
