/*
 * Wraps one SecurityProviderEphemeral reference in a public mutable field.
 */
package app.messaging;

import com.fbpay.w3c.security.SecurityProviderEphemeral;

public final class SecurityProviderHolder {
    public SecurityProviderEphemeral securityProvider;
}
