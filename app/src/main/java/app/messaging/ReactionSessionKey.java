/*
 * Pairs a user session with a thread key, and rejects a null for either one before storing them,
 * so both fields are always set.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ReactionSessionKey {
    public final FbUserSession userSession;
    public final ThreadKey threadKey;

    public ReactionSessionKey(FbUserSession fbUserSession, ThreadKey threadKey) {
        Preconditions2.checkNotNullSession(fbUserSession);
        Preconditions2.checkNotNullKey(threadKey);
        this.userSession = fbUserSession;
        this.threadKey = threadKey;
    }
}
