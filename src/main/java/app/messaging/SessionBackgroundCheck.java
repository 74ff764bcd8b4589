/*
 * Matcher that marks the worker's current session as in the background through its app state
 * controller and reports success, or reports false without acting when the worker or its session
 * is null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

final public class SessionBackgroundCheck implements Matcher {
    public SessionBackgroundCheck() {
    }

    public SessionBackgroundCheck(int i) {
    }

    @Override
    public boolean matches(ConditionalWorker conditionalWorker) {
        if (conditionalWorker == null) {
            return false;
        }

        FbUserSession session = conditionalWorker.getSession();
        if (session == null) {
            return false;
        }
        AppStateController controller = (AppStateController) SessionScopedLocator.get(session, 229875);
        controller.setState(AppState.BACKGROUND);
        return true;
    }
}
