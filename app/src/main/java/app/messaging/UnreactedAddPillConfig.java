/*
 * Immutable pairing of a user session with a MessageFilter; both are stored as given, without
 * checks.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UnreactedAddPillConfig {
    public final FbUserSession session;
    public final MessageFilter filter;
    public UnreactedAddPillConfig(FbUserSession session, MessageFilter messageFilter) {
        this.session = session;
        this.filter = messageFilter;
    }
}
