/*
 * Holds an FbUserSession, a ThreadClient and a ThreadKey together in public mutable fields.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class SessionThread {
    public FbUserSession session;
    public ThreadClient client;
    public ThreadKey threadKey;
}
