/*
 * Creates an object from a String and a java.security Provider, and may throw
 * NoSuchAlgorithmException or NoSuchPaddingException.
 */
package app.messaging;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface ProviderFactory3 {
    Object create(String style, Provider providerPreference) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
