/*
 * Groups a user session with a MessagesCache and a MessageObserver, each null until set.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionMessagesCacheHolder {
    public FbUserSession userSession;
    public MessagesCache messagesCache;
    public MessageObserver messageObserver;
}
