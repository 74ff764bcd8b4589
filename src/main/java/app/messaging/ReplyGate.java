/*
 * Holds an AI gating helper, a thread key and a user session, and isEnabled returns true without
 * consulting them.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ReplyGate implements EnabledProvider {
    public MetaAiGating metaAiGating;
    public ThreadKey threadKey;
    public FbUserSession userSession;

    @Override
    public boolean isEnabled() {
        return true;
    }
}
