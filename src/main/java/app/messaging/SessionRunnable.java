/*
 * Binds a session to a handler, so that running the task later calls the handler with that
 * session; run does nothing beyond this one call.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionRunnable implements Task {
    public final SessionHandler task;
    public final FbUserSession session;

    public SessionRunnable(FbUserSession userSession, SessionHandler handler) {
        this.task = handler;
        this.session = userSession;
    }

    @Override
    public void run() {
        this.task.execute(this.session);
    }
}
