/*
 * Immutable value tying a user session to a data source and a token string; fields are set once in
 * the constructor and never change.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionRequest3 {
    public final FbUserSession userSession;
    public final String token;
    public final SessionDataSource dataSource;

    public SessionRequest3(FbUserSession userSession, SessionDataSource dataSource, String token) {
        this.dataSource = dataSource;
        this.token = token;
        this.userSession = userSession;
    }
}
