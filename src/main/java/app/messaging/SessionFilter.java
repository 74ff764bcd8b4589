/*
 * Decides whether a send context is acceptable for one session. FilterRules.isHidden rejects it
 * first, using isFiltered. An ArenaMarketItem must then also pass ArenaMarketRules.isEligible, and
 * any other type is accepted.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

public final class SessionFilter implements LegacyUserCompat {
    public final FbUserSession session;
    public final boolean isFiltered;

    @NeverInline
    public SessionFilter(FbUserSession session, boolean filtered) {
        Preconditions2.checkNotNullArg(session, 0);
        this.session = session;
        this.isFiltered = filtered;
    }

    @Override
    public Component getLegacyUserState(FbUserSession session) {
        return null;
    }

    @Override
    public boolean isCompatible(Object item) {
        // The cast runs before the null check, so an item that is not a SendContext throws
        // ClassCastException.
        SendContext sendContext = (SendContext) item;
        Preconditions2.checkNotNullArg(sendContext, 0);

        if (FilterRules.isHidden(session, sendContext, isFiltered)) {
            return false;
        }

        return !(sendContext instanceof ArenaMarketItem) || ArenaMarketRules.isEligible(sendContext);
    }
}
