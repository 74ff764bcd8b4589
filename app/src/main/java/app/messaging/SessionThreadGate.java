/*
 * Public mutable session and ThreadKey slots, each null until assigned; isEnabled returns true
 * regardless of them.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class SessionThreadGate implements EnabledProvider {
    public FbUserSession session;
    public ThreadKey threadKey;

    @Override
    public boolean isEnabled() {
        return true;
    }
}
