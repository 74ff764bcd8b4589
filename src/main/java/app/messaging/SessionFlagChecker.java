/*
 * Reads the session's EventBus2 and reports its flag, or false when the bus has no listener.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionFlagChecker {
    public SessionFlagChecker() {
    }

    public static final boolean isEnabled(FbUserSession session) {
        Preconditions2.checkNotNull(session, 0);
        EventBus2 config = (EventBus2) ServiceLocator4.get(session, 82394);
        return config.listener != null ? config.isFlagSet() : false;
    }

    public SessionFlagChecker(int i) {
    }
}
