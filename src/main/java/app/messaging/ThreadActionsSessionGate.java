/*
 * Public mutable ThreadActions, session and ThreadKey slots, each null until assigned; isEnabled
 * returns true regardless.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadActionsSessionGate implements EnabledProvider {
    public ThreadActions actions;
    public FbUserSession session;
    public ThreadKey threadKey;

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
