/*
 * Gate that reports the thread view as enabled only while CutoverChecker finds the cutover
 * inactive for this session.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ThreadViewEnabledGate implements EnabledProvider {
    public final FbUserSession session;

    public ThreadViewEnabledGate(FbUserSession session) {
        this.session = session;
    }

    @Override
    public boolean isEnabled() {
        ServiceLocator5.get(82386);

        return !CutoverChecker.isActive(session);
    }
}
