/*
 * Wraps one user session in a mutable object; the field starts null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

// Fields:
//   userSession: FbUserSession

public final class UserSessionPagesHolder
{
    public FbUserSession userSession;
}
