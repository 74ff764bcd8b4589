/*
 * isEnabled hands the current public session and ThreadKey to ThreadGateHelper.isEnabledFor on
 * every call, so no constructor sets them and callers should assign both first.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class SessionThreadPolicyGate implements EnabledProvider {
    public FbUserSession session;
    public ThreadKey threadKey;

    @Override
    public final boolean isEnabled() {
        return ThreadGateHelper.isEnabledFor(this.session, this.threadKey);
    }
}
