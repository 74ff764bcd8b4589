/*
 * Five public mutable references, a session plus reader, writer and observer objects; nothing sets
 * them, so each starts null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionStateHolder2 {
    public FbUserSession userSession;

    public Provider4 provider;

    public SessionStateReader stateReader;

    public SessionStateWriter stateWriter;

    public SessionStateObserver stateObserver;
}
