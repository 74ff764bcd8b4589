/*
 * Public mutable slots for a session, a ThreadKey and a HeterogeneousMap of params, each null
 * until a caller assigns it; isEnabled returns true regardless.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

public final class SessionThreadMapGate implements EnabledProvider {
    public FbUserSession session;
    public ThreadKey threadKey;
    public HeterogeneousMap params;

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
