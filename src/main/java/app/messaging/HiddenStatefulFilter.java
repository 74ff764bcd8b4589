/*
 * Accepts every message that is not a ContentSubtype. A ContentSubtype passes only when
 * MessageVisibility reports it visible and hidden is false.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class HiddenStatefulFilter implements LegacyUserCompat {
    public boolean hidden;

    @Override
    public Component2 getLegacyUserState(FbUserSession fbUserSession) {
        return null;
    }

    @Override
    public boolean isCompatible(Object obj) {
        MessageThreadInfo messageThreadInfo = (MessageThreadInfo) obj;
        Preconditions2.checkNotNull(messageThreadInfo);
        return !(messageThreadInfo instanceof ContentSubtype) || (MessageVisibility.isVisible(messageThreadInfo) && !this.hidden);
    }
}
