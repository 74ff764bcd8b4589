/*
 * Groups password credentials, a user session and an OpenID Connect credential; every field is
 * public, mutable and null until a caller assigns it.
 */
package app.messaging;

import com.facebook.auth.credentials.PasswordCredentials;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.openidconnect.model.OpenIDCredential;

public final class CredentialsHolder {
    public PasswordCredentials passwordCredentials;
    public FbUserSession userSession;
    public OpenIDCredential openIdCredential;
}
