/*
 * Holds a token string with a long version and a user session.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class VersionedToken {
    public FbUserSession userSession;
    public String token;
    public long version;
}
