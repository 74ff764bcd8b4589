/*
 * Immutable pairing of a user session and a thread key. It only stores the two references and
 * reports itself enabled unconditionally.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class LearnMoreHost implements EnabledProvider {
    public final FbUserSession userSession;
    public final ThreadKey threadKey;

    public LearnMoreHost(FbUserSession userSession, ThreadKey threadKey) {
        this.userSession = userSession;
        this.threadKey = threadKey;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
