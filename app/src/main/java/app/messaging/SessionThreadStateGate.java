/*
 * Always reports enabled. Carries a state owner, a user session and a thread key as public mutable
 * fields, none of which are read here.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class SessionThreadStateGate implements EnabledProvider {
    public ComponentRegistry2 stateOwner;
    public FbUserSession userSession;
    public ThreadKey threadKey;

    @Override
    public boolean isEnabled() {
        return true;
    }
}
