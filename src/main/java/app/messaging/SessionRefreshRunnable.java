/*
 * A Completion that, when run, calls SessionRefreshHelper's static refresh with the captured user
 * session and helper; it holds no other state.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionRefreshRunnable implements Completion {
    public final SessionRefreshHelper owner;
    public final FbUserSession userSession;

    public SessionRefreshRunnable(FbUserSession fbUserSession, SessionRefreshHelper sessionRefreshHelper) {
        this.owner = sessionRefreshHelper;
        this.userSession = fbUserSession;
    }

    @Override // app.messaging.Completion
    public void run() {
        SessionRefreshHelper sessionRefreshHelper = this.owner;
        SessionRefreshHelper.refresh(this.userSession, sessionRefreshHelper);
    }
}
