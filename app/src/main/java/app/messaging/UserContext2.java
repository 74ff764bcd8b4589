/*
 * The user context that session-bound helpers read the user session from at call time.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserContext2 {
    public final FbUserSession userSession;

    public UserContext2(FbUserSession userSession) {
        this.userSession = userSession;
    }
}
