/*
 * Carries one set of password credentials in a public field, null until assigned.
 */
package app.messaging;

import com.facebook.auth.protocol.instagramauthenticate.InstagramPasswordCredentials;

public final class PasswordCredentialsHolder {
    public InstagramPasswordCredentials credentials;
}
