package app.messaging;

import java.util.Map;

/**
 * The authentication methods on offer, by name ("BIO" when fingerprint authentication is
 * available, as FunctionMapper reads it).
 */
public final class AuthOptions {
    public final Map methods;

    public AuthOptions(Map methods) {
        this.methods = methods;
    }
}
