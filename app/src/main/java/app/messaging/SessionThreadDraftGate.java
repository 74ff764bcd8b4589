/*
 * Public mutable session and ThreadKey slots, each null until a caller assigns it; isEnabled
 * returns true regardless of them.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class SessionThreadDraftGate implements EnabledProvider {
    public FbUserSession session;
    public ThreadKey threadKey;

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
