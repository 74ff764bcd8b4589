package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

/**
 * Pairs a session and a ThreadKey in final fields set once by the constructor, in that argument
 * order; isEnabled returns true on every call and reads neither.
 */
public final class SessionThreadHolderGateC implements EnabledProvider {
    public final FbUserSession session;
    public final ThreadKey threadKey;

    public SessionThreadHolderGateC(FbUserSession session, ThreadKey threadKey) {
        this.session = session;
        this.threadKey = threadKey;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
