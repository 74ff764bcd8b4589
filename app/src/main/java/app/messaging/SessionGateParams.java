/*
 * Immutable pairing of a user session with a ThreadGateBinding. The binding is held by reference,
 * and isEnabled always answers true.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionGateParams implements EnabledProvider {
    public final FbUserSession userSession;
    public final ThreadGateBinding threadGateBinding;

    public SessionGateParams(FbUserSession userSession, ThreadGateBinding threadGateBinding) {
        this.userSession = userSession;
        this.threadGateBinding = threadGateBinding;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
