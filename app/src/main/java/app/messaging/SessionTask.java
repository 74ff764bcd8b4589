/*
 * Immutable bundle of a user session, the action to run and the handler for it, assigned once by
 * the constructor.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionTask {
    public final FbUserSession userSession;
    public final TaskAction action;
    public final TaskHandler handler;

    public SessionTask(FbUserSession userSession, TaskAction action, TaskHandler handler) {
        this.action = action;
        this.handler = handler;
        this.userSession = userSession;
    }
}
