/*
 * Public mutable session, ThreadKey and ThreadPolicy slots, each null until assigned; isEnabled is
 * constant true.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class SessionThreadPolicyHolderGate implements EnabledProvider {
    public FbUserSession session;
    public ThreadKey threadKey;
    public ThreadPolicy policy;

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
