/*
 * Mutable holder for one user session reference.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionHolder15 {
    public FbUserSession foaUserSession;
}
