/*
 * Pairs a thread key provider with a user session, and isEnabled returns true unconditionally.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ThreadMessageGate implements EnabledProvider {
    public ThreadKeyProvider message;
    public FbUserSession userSession;

    @Override
    public boolean isEnabled() {
        return true;
    }
}
