/*
 * Holds an FbUserSession, two LazyProvider4 references and a Pair2 helper.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionRefs {
    public FbUserSession session;
    public LazyProvider4 first;
    public LazyProvider4 second;
    public Pair2 helper;
}
