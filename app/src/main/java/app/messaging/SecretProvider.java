/*
 * Supplies a SecretString; the default getSecret always returns null.
 */
package app.messaging;

import com.facebook.secure.secrettypes.SecretString;

public interface SecretProvider {
    SecretString get();

    default SecretString getSecret() {
        return null;
    }
}
