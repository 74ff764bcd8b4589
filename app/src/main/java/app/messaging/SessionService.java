/*
 * Holds an FbUserSession, a LazyProvider4 and a SessionHelper.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionService {
    public FbUserSession session;
    public LazyProvider4 service;
    public SessionHelper helper;
}
