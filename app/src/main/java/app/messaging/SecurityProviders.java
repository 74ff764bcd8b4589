/*
 * Returns the first security provider registered under one of a fixed list of names, trying the
 * names in array order.
 */
package app.messaging;

import java.security.Provider;
import java.security.Security;

public abstract class SecurityProviders {
    public static final String[] PROVIDER_NAMES = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};

    public static Provider findProvider() {
        for (String name : PROVIDER_NAMES) {
            Provider provider = Security.getProvider(name);
            if (provider != null) {
                return provider;
            }
        }
        // Null when no listed name is registered, so callers must check.
        return null;
    }
}
