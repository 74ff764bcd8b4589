package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionGate implements EnabledProvider {
    public FbUserSession userSession;

    @Override
    public boolean isEnabled() {
        // Always enabled. The session field is never read here.
        return true;
    }
}
