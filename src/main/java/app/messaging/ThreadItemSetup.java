/*
 * Adds a dispatching handler and two click bindings to a thread header host. Both bindings share
 * one MessageClickHandlerProvider built from the scene's session and thread key and differ only by
 * selector.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public abstract class ThreadItemSetup {
    public static final void setup(ThreadHeaderHost host) {
        host.addHandler(new DispatchingConsumer(host, 16));
        ThreadHeaderState state = (ThreadHeaderState) host.scene;
        FbUserSession session = state.userSession;
        ThreadKey key = state.threadKey;
        ThreadSessionKey sessionKey = new ThreadSessionKey(session, key);
        MessageClickHandlerProvider clickHandler = new MessageClickHandlerProvider(session, sessionKey);
        host.addBinding(new BoundFunction1(clickHandler, host, 8));
        host.addBinding(new BoundFunction1(clickHandler, host, 9));
    }
}
