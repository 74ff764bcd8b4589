package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionGate implements EnabledProvider, MagicWordsGates {
    public FbUserSession userSession;

    @Override
    public boolean isEnabled() {
        // Always enabled. The session field is never read here.
        return true;
    }

    /** The gates service (id 82362) as the magic words kill switch asks it: the gate's answer. */
    @Override
    public boolean isAllowed(FbUserSession userSession) {
        return isEnabled();
    }
}
